/*
 * Replacement for the commerce utilities' multi-process preferences: hands on to Android's SharedPreferences.
 */
package com.cs.bd.commerce.util.io.mp;

import android.content.Context;
import android.content.SharedPreferences;

public class MPSPImpl {

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
