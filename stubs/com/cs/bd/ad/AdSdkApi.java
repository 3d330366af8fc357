/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad;

import android.content.Context;
import android.util.Log;

import com.cs.bd.ad.bean.AdInfoBean;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.params.AdSdkParamsBuilder;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;
import com.cs.bd.commerce.util.AppUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AdSdkApi {

    public static final String TAG = "AdSdkApi";

    /** The failure code of a load with no ad queued for its module id. */
    public static final int NO_FILL = 21;

    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private static final Map<Integer, AdModuleInfoBean> sQueuedAds = new HashMap<>();

    private static final Map<AdModuleInfoBean, AdSdkManager.ILoadAdvertDataListener> sServedAds = new HashMap<>();

    /** Plays the ad network: the next load for the module id gets this ad. */
    public static void queueAd(int adModuleId, AdModuleInfoBean bean) {
        sQueuedAds.put(adModuleId, bean);
    }

    /** Plays the user clicking a served ad. */
    public static void clickAd(AdModuleInfoBean bean) {
        sServedAds.get(bean).onAdClicked(bean);
    }

    /** Plays the user closing a served ad. */
    public static void closeAd(AdModuleInfoBean bean) {
        sServedAds.remove(bean).onAdClosed(bean);
    }

    public static void loadAdBean(AdSdkParamsBuilder params) {
        Log.i(TAG, "load: module " + params.mModuleId + ", buy channel " + params.mBuyChannel
                + ", user from " + params.mUserFrom + ", count " + params.mReturnAdCount + ", cdays " + params.mCdays);
        AdModuleInfoBean bean = sQueuedAds.remove(params.mModuleId);
        if (bean == null) {
            params.mListener.onAdFail(NO_FILL);
            return;
        }
        sServedAds.put(bean, params.mListener);
        params.mListener.onAdInfoFinish(false, bean);
    }

    public static void sdkAdShowStatistic(Context context, BaseModuleDataItemBean item, SdkAdSourceAdWrapper ad, String tabCategory) {
        Log.i(TAG, "sdkAdShowStatistic: " + tabCategory + " " + Arrays.toString(item.getFbIds()) + " " + ad.getAdObject());
    }

    public static void sdkAdClickStatistic(Context context, BaseModuleDataItemBean item, SdkAdSourceAdWrapper ad, String tabCategory) {
        Log.i(TAG, "sdkAdClickStatistic: " + tabCategory + " " + Arrays.toString(item.getFbIds()) + " " + ad.getAdObject());
    }

    public static void showAdvert(Context context, AdInfoBean ad, String tabCategory, String remark) {
        Log.i(TAG, "showAdvert: " + tabCategory + " " + ad);
    }

    public static void clickAdvertWithDialog(Context context, AdInfoBean ad, String tabCategory, String remark, boolean isShowDialog) {
        Log.i(TAG, "clickAdvertWithDialog: " + tabCategory + " " + ad + " dialog " + isShowDialog);
    }

    /** Whole days from the app's install to the given time. */
    public static int calculateCDays(Context context, long time) {
        return (int) ((time - AppUtils.getMyAppInstallTime(context, time)) / ONE_DAY);
    }
}
