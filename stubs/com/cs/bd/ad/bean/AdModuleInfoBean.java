/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad.bean;

import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;

/** One served ad: type 2 carries an ad network's ad, other types the SDK's own ad. */
public class AdModuleInfoBean {

    private final int mAdType;
    private final BaseModuleDataItemBean mModuleDataItemBean;
    private final SdkAdSourceAdWrapper mSdkAdSourceAdWrapper;
    private final AdInfoBean mAdInfoBean;

    public AdModuleInfoBean(int adType, BaseModuleDataItemBean moduleDataItemBean,
                            SdkAdSourceAdWrapper sdkAdSourceAdWrapper, AdInfoBean adInfoBean) {
        mAdType = adType;
        mModuleDataItemBean = moduleDataItemBean;
        mSdkAdSourceAdWrapper = sdkAdSourceAdWrapper;
        mAdInfoBean = adInfoBean;
    }

    public int getAdType() {
        return mAdType;
    }

    public BaseModuleDataItemBean getModuleDataItemBean() {
        return mModuleDataItemBean;
    }

    public SdkAdSourceAdWrapper getSdkAdSourceAdWrapper() {
        return mSdkAdSourceAdWrapper;
    }

    public AdInfoBean getAdInfoBean() {
        return mAdInfoBean;
    }
}
