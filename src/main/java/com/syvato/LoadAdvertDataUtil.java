package com.syvato;

import com.cs.bd.ad.bean.AdInfoBean;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;

/**
 * Picks the ad out of the SDK's bean: an ad network's ad for ad type 2, the SDK's own ad otherwise.
 */
public class LoadAdvertDataUtil {

    /**
     * Both getters split on the same type test, so for any bean at most one is non-null, and a
     * null bean gives null from both.
     */
    public static SdkAdSourceAdWrapper getAdSourceAdWrapper(AdModuleInfoBean bean) {
        return bean != null && bean.getAdType() == 2 ? bean.getSdkAdSourceAdWrapper() : null;
    }

    public static AdInfoBean getAdInfoBean(AdModuleInfoBean bean) {
        return bean != null && bean.getAdType() != 2 ? bean.getAdInfoBean() : null;
    }
}
