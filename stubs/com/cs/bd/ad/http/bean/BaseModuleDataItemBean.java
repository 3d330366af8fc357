/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad.http.bean;

public class BaseModuleDataItemBean {

    private final String[] mFbIds;

    public BaseModuleDataItemBean(String... fbIds) {
        mFbIds = fbIds;
    }

    public String[] getFbIds() {
        return mFbIds;
    }
}
