/*
 * Formats full-screen ad state messages and passes them to Logger.
 */
package com.syvato;

import com.cs.bd.subscribe.util.Logger;

/**
 * Logs the state of the full-screen ads.
 */
public class AdStateMsg {

    public static void showFullScreenLog(int adModuleId, String msg) {
        Logger.i("full screen ad " + adModuleId + ": " + msg);
    }

    public static void showAdFailMsg(int errorCode) {
        // Error code -10 gets the extra note. Any other code is logged by number alone, e.g. 21
        // gives "ad load failed, error code: 21".
        Logger.e("ad load failed, error code: " + errorCode + (errorCode == -10 ? " (ad SDK not initialized)" : ""));
    }
}
