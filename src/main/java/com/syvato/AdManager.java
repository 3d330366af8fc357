/*
 * Process-wide singleton that builds ad SDK load requests and reports show and click statistics.
 * The first Context passed to getInstance is kept for all later calls. setLoadAdData supplies the
 * user source and buy channel that every later request carries; until it is called they are 0 and
 * null. loadAdBean reaches the SDK only when AdSdkManager.sIsInit is true, and otherwise reports
 * error -10 straight to the listener. The static statistic methods choose their reporting path by
 * the module bean's ad type.
 */
package com.syvato;

import android.content.Context;

import com.cs.bd.ad.AdSdkApi;
import com.cs.bd.ad.bean.AdInfoBean;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.params.AdSdkParamsBuilder;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;

/**
 * Ad Manager
 */
public class AdManager {

    private static AdManager sAdManager = null;

    private Context mContext;

    private int mUserFrom;
    private String mBuyChannel;

    public static AdManager getInstance(Context context) {
        if (sAdManager == null) {
            sAdManager = new AdManager(context);
        }
        return sAdManager;
    }

    private AdManager(Context context) {
        mContext = context;
    }

    public void isInterfaceAdSdk() {
        calculateCDays(mContext, System.currentTimeMillis());
    }

    public void setLoadAdData(int userFrom, String buyChannel) {
        mUserFrom = userFrom;
        mBuyChannel = buyChannel;
    }

    public void loadAdBean(int adModuleId, int returnAdCount, AdSdkManager.ILoadAdvertDataListener mILoadAdvertDataListener) {
        // The module id doubles as the tab category string, so module 123 is sent with category
        // "123", and no control interceptor is used.
        loadAdBean(adModuleId, returnAdCount, "" + adModuleId, mILoadAdvertDataListener, null);
    }

    /**
     * 带控制器加载广告
     */
    private void loadAdBean(int adModuleId,
                            int returnAdCount,
                            String mTabCategory,
                            AdSdkManager.ILoadAdvertDataListener mILoadAdvertDataListener,
                            AdSdkManager.IAdControlInterceptor mIAdControlInterceptor) {
        if (AdSdkManager.sIsInit) {
            loadAdBeanData(adModuleId, returnAdCount, mTabCategory, mILoadAdvertDataListener, mIAdControlInterceptor);
        } else {
            // The listener hears about the failure before the log message, and no SDK request is
            // made.
            mILoadAdvertDataListener.onAdFail(-10);
            AdStateMsg.showAdFailMsg(-10);
        }
    }

    public void loadAdBeanData(int adModuleId,
                         int returnAdCount,
                         String mTabCategory,
                         AdSdkManager.ILoadAdvertDataListener mILoadAdvertDataListener,
                         AdSdkManager.IAdControlInterceptor mIAdControlInterceptor) {
        AdSdkParamsBuilder.Builder builder = new AdSdkParamsBuilder.Builder(mContext,
                adModuleId,
                mBuyChannel,
                mUserFrom,
                mTabCategory,
                mILoadAdvertDataListener);
        builder.isNeedDownloadBanner(false);//不需要预先下载大图
        builder.isNeedDownloadIcon(false);//不需要预先下载icon图
        builder.isNeedPreResolve(true);//需要对广告数据进行预处理
        builder.isPreResolveBeforeShow(true);//需要在加载广告时解析广告的真实点击地址
        builder.buyuserchannel(mBuyChannel);//buychannel
        builder.returnAdCount(returnAdCount);//获取广告个数
        builder.adControlInterceptor(mIAdControlInterceptor);//控制广告
        // cdays is the number of whole days since the app was installed.
        builder.cdays(calculateCDays(mContext, System.currentTimeMillis()));//安装天数
        // Hands the built parameters to the SDK; results arrive on the listener given to the
        // builder.
        AdSdkApi.loadAdBean(builder.build());
    }

    public static void showAdStatistic(Context mContext, int adModuleId, AdWrapper mAdWrapper) {
        // A missing wrapper or module bean means nothing is reported, and no error is raised.
        if (mAdWrapper == null) {
            return;
        }
        AdModuleInfoBean mAdModuleInfoBean = mAdWrapper.mBean;
        if (mAdModuleInfoBean == null) {
            return;
        }
        // Type 2 is reported through sdkAdShowStatistic, using the source wrapper from
        // LoadAdvertDataUtil and the module's data item. Every other type uses the extracted
        // AdInfoBean and showAdvert. If either lookup returns null, the report is skipped.
        if (mAdModuleInfoBean.getAdType() == 2) {
            SdkAdSourceAdWrapper mSdkAdSourceAdWrapper = LoadAdvertDataUtil
                    .getAdSourceAdWrapper(mAdModuleInfoBean);
            if (mSdkAdSourceAdWrapper != null) {
                AdSdkApi.sdkAdShowStatistic(mContext,
                        mAdModuleInfoBean.getModuleDataItemBean(),
                        mSdkAdSourceAdWrapper,
                        String.valueOf(adModuleId));
            }
        } else {
            AdInfoBean mAdInfoBean = LoadAdvertDataUtil.getAdInfoBean(mAdModuleInfoBean);
            if (mAdInfoBean != null) {
                AdSdkApi.showAdvert(mContext, mAdInfoBean, String.valueOf(adModuleId), null);
            }
        }
    }

    public static void clickAdStatistic(Context mContext, int adModuleId, AdWrapper mAdWrapper) {
        if (mAdWrapper == null) {
            return;
        }
        AdModuleInfoBean mAdModuleInfoBean = mAdWrapper.mBean;
        if (mAdModuleInfoBean == null) {
            return;
        }
        // Uses the same type split as showAdStatistic; the path for types other than 2 calls
        // clickAdvertWithDialog with its last argument false.
        if (mAdModuleInfoBean.getAdType() == 2) {
            SdkAdSourceAdWrapper mSdkAdSourceAdWrapper = LoadAdvertDataUtil
                    .getAdSourceAdWrapper(mAdModuleInfoBean);
            if (mSdkAdSourceAdWrapper != null) {
                AdSdkApi.sdkAdClickStatistic(mContext,
                        mAdModuleInfoBean.getModuleDataItemBean(),
                        mSdkAdSourceAdWrapper,
                        String.valueOf(adModuleId));
            }
        } else {
            AdInfoBean mAdInfoBean = LoadAdvertDataUtil.getAdInfoBean(mAdModuleInfoBean);
            if (mAdInfoBean != null) {
                AdSdkApi.clickAdvertWithDialog(mContext, mAdInfoBean, String.valueOf(adModuleId), null, false);
            }
        }
    }

    /**
     * Delegates to AdSdkApi.calculateCDays with the given timestamp; loadAdBeanData passes the
     * current time.
     */
    public static int calculateCDays(Context mContext, long mCDaysTime) {
        return AdSdkApi.calculateCDays(mContext, mCDaysTime);
    }

}
