package com.cs.bd.subscribe.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.commerce.util.io.mp.MPSPImpl;

/**
 * Prefixed keys keep these apart from other keys in subscribeSdkCfg, such as the load time stored
 * under a bare module id.
 */
public class AbController {

    /**
     * Records, per cfg id, when an ad was last shown and how many have been shown.
     */
    public static void saveAdTimeAndCount(Context context, int cfgId) {
        SharedPreferences sp = MPSPImpl.getSharedPreferences(context, "subscribeSdkCfg", Context.MODE_PRIVATE);
        // The first call stores count 1, since a missing count reads as 0.
        sp.edit().putLong("adShowTime_" + cfgId, System.currentTimeMillis())
                .putInt("adShowCount_" + cfgId, sp.getInt("adShowCount_" + cfgId, 0) + 1)
                .commit();
    }
}
