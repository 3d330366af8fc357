package com.cs.bd.subscribe.ad;

/**
 * Handed in by the app to hear whether a full-screen ad was shown.
 */
public interface IAdvertResultListener {

    /**
     * adId is the ad's first fb id, and may be null.
     */
    void onAdShow(String adId);

    void onAdFail(String adId);
}
