/*
 * Holds one full-screen ad for a single ad module id. loadAd asks AdHelper for an ad, with
 * FullScreenAdListener as the callback. That listener writes the result back into this object's
 * package-visible fields and stamps the load time in the "subscribeSdkCfg" preferences.
 * getAdWrapper drops the held ad once that stamp is over an hour old, allowShow reports whether an
 * ad is held, and showAdmobIfHave shows it only when AdHelper sees a Facebook or AdMob
 * interstitial. cleanUp, also called by the listener after a click or close, empties the slot, so
 * a later show needs reload first.
 */
package com.cs.bd.subscribe.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvato.AdHelper;
import com.syvato.AdManager;
import com.syvato.AdStateMsg;
import com.syvato.AdWrapper;
import com.cs.bd.commerce.util.io.mp.MPSPImpl;
import com.cs.bd.subscribe.abtest.AbController;
import com.cs.bd.subscribe.util.Logger;

public class FullScreenAdHelper implements ICommonAdLoad {
    Context mContext;
    AdWrapper mAdWrapper;
    /**
     * Set when a load starts; -1 after cleanUp, a failed load or a load that returned no wrapper.
     */
    long mLoadingTime;
    String mCurrentRealAdId;
    SharedPreferences mSp;
    int mCurrentAdModuleId;

    public int getmCurrentAdModuleId() {
        return mCurrentAdModuleId;
    }

    public String getmCurrentRealAdId() {
        return mCurrentRealAdId;
    }

    private AdHelper mAdHelper;

   public FullScreenAdHelper(Context context, int adModuleId) {
        mContext = context;
        mCurrentAdModuleId = adModuleId;
        mAdHelper = new AdHelper(mContext, mCurrentAdModuleId);
        // The same preferences file holds the last successful load time, keyed by the module id as
        // a decimal string.
        mSp = MPSPImpl.getSharedPreferences(mContext, "subscribeSdkCfg", Context.MODE_PRIVATE);
    }

    public AdWrapper getAdWrapper() {
        // Runs the one-hour expiry check first, so a stale ad comes back as null.
        getTimeSlop();
        return mAdWrapper;
    }

    @Override
    public boolean allowLoad() {
        return true;
    }

    @Override
    public void loadAd() {
        mLoadingTime = System.currentTimeMillis();
        mAdHelper.loadAdData(new FullScreenAdListener(this));
    }

    @Override
    public boolean allowShow() {
        boolean result = mAdWrapper != null;
        if (result) {
            AdStateMsg.showFullScreenLog(mCurrentAdModuleId, "成功加载广告");
        } else {
            AdStateMsg.showFullScreenLog(mCurrentAdModuleId, "加载广告失败");
        }
        return result;
    }

    public  void showAdmobIfHave(final int cfgId, IAdvertResultListener listener) {
        Logger.e("showAdmobIfHave:"+cfgId+";mAdWrapper:"+mAdWrapper);
        // With no ad held, the listener gets no callback at all.
        if (mAdWrapper != null) {
            Logger.e("是否是facebook全屏广告:"+mAdWrapper.isFBInterstitialAd()+"是否是Admob全屏广告:"+mAdWrapper.isAdmobInterstitialAd() );
            if (mAdHelper.isFbOrAdmobInterstitialAd()) {
                mAdHelper.showInterstitialAd();
                showAdStatisticTime(cfgId);//这里为了统计 是否广告展示成功 这里调用一次
                if (listener != null)
                    listener.onAdShow(mCurrentRealAdId);
            } else {
                Logger.i("其它类型广告 目前不支持 无法展示！！！！！");
                if (listener != null)
                    listener.onAdFail(mCurrentRealAdId);
            }
        }
    }

    /*
     * 统计是否 展示
     * */
    public void showAdStatisticTime(int cfgId) {
            AdManager.showAdStatistic(mContext, mCurrentAdModuleId, mAdWrapper);
            AbController.saveAdTimeAndCount(mContext, cfgId);
    }

    @Override
    public void cleanUp() {
        mAdWrapper = null;
        mLoadingTime = -1;
    }

    @Override
    public void reload() {
        cleanUp();
        loadAd();
    }
    public final static Long ONEW_HOURS = 60 * 60 * 1000L;
    /**
     * 计算加载的广告是否还有效
     */
    public void getTimeSlop() {
        //这个判断广告 是否有效
        long mLastAdTime = mSp.getLong(mCurrentAdModuleId+"", 0);
        long timeSlop = System.currentTimeMillis() - mLastAdTime;
        // With no stamp stored, the default 0 makes the gap the whole current epoch time, so the
        // ad is dropped. For example, a stamp at T and now at T + 3,600,001 ms gives a gap over
        // ONEW_HOURS (3,600,000 ms) and clears the ad, while a gap of exactly 3,600,000 keeps it.
        if (timeSlop > ONEW_HOURS) {//超过一小时 广告无效
            mAdWrapper = null;
        }
    }
}
