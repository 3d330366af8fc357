/*
 * Loads one ad for a module id through the AdManager singleton and turns the ad SDK's data
 * callbacks into ILoadAdvertListener calls. It keeps the latest loaded AdWrapper so it can later
 * show that ad as a Facebook or AdMob interstitial. Click and close callbacks pass this stored
 * wrapper, not the SDK's object, to the listener.
 */
package com.syvato;

import android.content.Context;

import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.manager.AdSdkManager;

public class AdHelper {

    private Context mContext;

    /**
     * Replaced on every successful load; null until the first one.
     */
    private AdWrapper mAdWrapper;

    private int mCurrentAdModuleId;

    public AdHelper(Context context, int moduleId) {
        this.mContext = context;
        this.mCurrentAdModuleId = moduleId;
    }

    public void loadAdData(final ILoadAdvertListener mLoadListener) {
        // Asks for exactly one ad.
        AdManager.getInstance(mContext).loadAdBean(mCurrentAdModuleId, 1,
                new AdSdkManager.ILoadAdvertDataListener() {
                    //拉取广告数据isNeedPreResolve为true,回调
                    @Override
                    public void onAdInfoFinish(boolean isToDownloadAdPicSucceed, AdModuleInfoBean adModuleInfoBean) {
                        // A null bean produces no listener call at all, so the caller's loading
                        // state is left as it was.
                        if (adModuleInfoBean != null) {
                            BaseModuleDataItemBean bean = adModuleInfoBean.getModuleDataItemBean();
                            // Only the first id is passed on; with no ids it is null.
                            String[] adId = bean.getFbIds();

                            mAdWrapper = AdWrapper.getAdWapper(adModuleInfoBean);
                            if (mLoadListener != null)
                                mLoadListener.onAdInfoFinish(mAdWrapper, adId != null && adId.length > 0 ? adId[0] : null);
                        }
                    }

                    @Override
                    public void onAdImageFinish(AdModuleInfoBean adModuleInfoBean) {
                    }

                    @Override
                    public void onAdFail(int errorCode) {
                        if (mLoadListener != null)
                            mLoadListener.onAdFail(errorCode);
                    }

                    @Override
                    public void onAdShowed(Object adInfoBean) {
                    }

                    @Override
                    public void onAdClicked(Object adInfoBean) {
                        if (mLoadListener != null)
                            mLoadListener.onAdClicked(mAdWrapper);
                    }

                    @Override
                    public void onAdClosed(Object adInfoBean) {
                        if (mLoadListener != null)
                            mLoadListener.onAdClosed(mAdWrapper);
                    }
                });
    }

    /**
     * Requires a loaded wrapper, as checked by isFbOrAdmobInterstitialAd. The stored ad object is
     * cast to the Facebook or Google interstitial class that matches its type, and any other type
     * does nothing.
     */
    public void showInterstitialAd(){
        if (mAdWrapper.isFBInterstitialAd()) {
            ((com.facebook.ads.InterstitialAd) mAdWrapper.mAdObject).show();
        } else if (mAdWrapper.isAdmobInterstitialAd()) {
            ((com.google.android.gms.ads.InterstitialAd) mAdWrapper.mAdObject).show();
        }
    }

    public boolean isFbOrAdmobInterstitialAd(){
        return mAdWrapper != null && (mAdWrapper.isAdmobInterstitialAd() || mAdWrapper.isFBInterstitialAd());
    }

}
