package com.syvato;

import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;

/**
 * One loaded ad: the SDK's bean and the ad object it carries, an ad network's ad or the SDK's own.
 */
public class AdWrapper {

    AdModuleInfoBean mBean;

    Object mAdObject;

    /**
     * Null when the bean carries no ad.
     */
    public static AdWrapper getAdWapper(AdModuleInfoBean bean) {
        // Type 2 takes the ad network's object; other types take the SDK's own AdInfoBean.
        SdkAdSourceAdWrapper sdkAdSourceAdWrapper = LoadAdvertDataUtil.getAdSourceAdWrapper(bean);
        Object adObject = sdkAdSourceAdWrapper != null ? sdkAdSourceAdWrapper.getAdObject()
                : LoadAdvertDataUtil.getAdInfoBean(bean);
        // A type-2 bean without a wrapper falls through to getAdInfoBean, which gives null for
        // type 2.
        if (adObject == null) {
            return null;
        }
        AdWrapper adWrapper = new AdWrapper();
        adWrapper.mBean = bean;
        adWrapper.mAdObject = adObject;
        return adWrapper;
    }

    /**
     * Fully qualified because Facebook and AdMob both name their class InterstitialAd.
     */
    public boolean isFBInterstitialAd() {
        return mAdObject instanceof com.facebook.ads.InterstitialAd;
    }

    public boolean isAdmobInterstitialAd() {
        return mAdObject instanceof com.google.android.gms.ads.InterstitialAd;
    }
}
