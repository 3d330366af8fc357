/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad.manager;

import com.cs.bd.ad.bean.AdModuleInfoBean;

public class AdSdkManager {

    /** Set by the app once the SDK is initialized. */
    public static boolean sIsInit;

    public interface ILoadAdvertDataListener {

        void onAdInfoFinish(boolean isToDownloadAdPicSucceed, AdModuleInfoBean adModuleInfoBean);

        void onAdImageFinish(AdModuleInfoBean adModuleInfoBean);

        void onAdFail(int errorCode);

        void onAdShowed(Object adInfoBean);

        void onAdClicked(Object adInfoBean);

        void onAdClosed(Object adInfoBean);
    }

    public interface IAdControlInterceptor {
    }
}
