/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad.params;

import android.content.Context;

import com.cs.bd.ad.manager.AdSdkManager;

public class AdSdkParamsBuilder {

    public int mModuleId;
    public String mBuyChannel;
    public int mUserFrom;
    public AdSdkManager.ILoadAdvertDataListener mListener;
    public int mReturnAdCount = 1;
    public int mCdays;

    public static class Builder {

        private final AdSdkParamsBuilder mParams = new AdSdkParamsBuilder();

        public Builder(Context context, int moduleId, String buyChannel, int userFrom, String tabCategory,
                       AdSdkManager.ILoadAdvertDataListener listener) {
            mParams.mModuleId = moduleId;
            mParams.mBuyChannel = buyChannel;
            mParams.mUserFrom = userFrom;
            mParams.mListener = listener;
        }

        // The stand-in has no pictures to download and no click addresses to resolve.
        public Builder isNeedDownloadBanner(boolean need) {
            return this;
        }

        public Builder isNeedDownloadIcon(boolean need) {
            return this;
        }

        public Builder isNeedPreResolve(boolean need) {
            return this;
        }

        public Builder isPreResolveBeforeShow(boolean need) {
            return this;
        }

        public Builder buyuserchannel(String buyChannel) {
            mParams.mBuyChannel = buyChannel;
            return this;
        }

        public Builder returnAdCount(int count) {
            mParams.mReturnAdCount = count;
            return this;
        }

        // Nothing in the stand-in is held back by an interceptor.
        public Builder adControlInterceptor(AdSdkManager.IAdControlInterceptor interceptor) {
            return this;
        }

        public Builder cdays(int cdays) {
            mParams.mCdays = cdays;
            return this;
        }

        public AdSdkParamsBuilder build() {
            return mParams;
        }
    }
}
