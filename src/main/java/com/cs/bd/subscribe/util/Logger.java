/*
 * Writes messages to Android's log under one fixed tag, at error or info level.
 */
package com.cs.bd.subscribe.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "subscribe";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
