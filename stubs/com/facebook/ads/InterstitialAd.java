/*
 * Stand-in for Facebook's ad network interstitial: it only logs that it is shown.
 */
package com.facebook.ads;

import android.util.Log;

public class InterstitialAd {

    /**
     * This only logs, unlike Facebook's interstitial, which opens its loaded ad full screen.
     */
    public void show() {
        Log.i("FacebookAds", "interstitial shown");
    }
}
