/*
 * Stand-in for AdMob's interstitial: it only logs that it is shown.
 */
package com.google.android.gms.ads;

import android.util.Log;

public class InterstitialAd {

    /**
     * This only logs, unlike AdMob's interstitial, which opens its loaded ad full screen.
     */
    public void show() {
        Log.i("AdMob", "interstitial shown");
    }
}
