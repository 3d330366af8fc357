/*
 * Replacement for the commerce utilities' AppUtils: the app's first install time from the PackageManager.
 */
package com.cs.bd.commerce.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static long getMyAppInstallTime(Context context, long defaultTime) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultTime;
        }
    }
}
