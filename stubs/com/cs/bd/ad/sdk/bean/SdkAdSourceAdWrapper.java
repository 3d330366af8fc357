/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad.sdk.bean;

/** An ad network's loaded ad. */
public class SdkAdSourceAdWrapper {

    private final Object mAdObject;

    public SdkAdSourceAdWrapper(Object adObject) {
        mAdObject = adObject;
    }

    public Object getAdObject() {
        return mAdObject;
    }
}
