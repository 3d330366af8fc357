/*
 * Receives AdHelper's load and interaction callbacks for one FullScreenAdHelper and writes the
 * results straight into that helper's fields. On success it stores the wrapper, its first ad id
 * and a persisted load time. On failure or a null wrapper it resets the loading time, and after a
 * click or close it clears the slot.
 */
package com.cs.bd.subscribe.ad;

import com.syvato.AdManager;
import com.syvato.AdStateMsg;
import com.syvato.AdWrapper;
import com.syvato.ILoadAdvertListener;

class FullScreenAdListener implements ILoadAdvertListener {

    final FullScreenAdHelper mFullScreenAdHelper;

    FullScreenAdListener(FullScreenAdHelper mFullScreenAdHelper) {
        this.mFullScreenAdHelper = mFullScreenAdHelper;
    }

    @Override
    public void onAdInfoFinish(AdWrapper adWapper, String adId) {
        AdStateMsg.showFullScreenLog(mFullScreenAdHelper.mCurrentAdModuleId, "成功加载广告");
        if (adWapper == null) {
            mFullScreenAdHelper.mLoadingTime = -1;
        } else {
            // The stamp is written under the module id string that getTimeSlop reads, so the
            // one-hour expiry counts from this moment.
            mFullScreenAdHelper.mAdWrapper = adWapper;
            mFullScreenAdHelper.mCurrentRealAdId = adId;
            //记录加载成功广告的时间
            mFullScreenAdHelper.mSp.edit().putLong(mFullScreenAdHelper.mCurrentAdModuleId+"", System.currentTimeMillis()).commit();
        }
    }

    @Override
    public void onAdFail(int errorCode) {
        mFullScreenAdHelper.mLoadingTime = -1;
        AdStateMsg.showAdFailMsg(errorCode);
    }

    @Override
    public void onAdShowed(Object adInfoBean) {
        /*do nothing*/
    }

    @Override
    public void onAdClicked(Object adInfoBean) {
        // Click statistics are sent only while an ad is still held; cleanUp then empties the slot,
        // so a repeated click for the same ad is not reported again.
        if (mFullScreenAdHelper.mAdWrapper != null) {
            AdStateMsg.showFullScreenLog(mFullScreenAdHelper.mCurrentAdModuleId, "onAdClicked--并清除广告");
            AdManager.clickAdStatistic(mFullScreenAdHelper.mContext, mFullScreenAdHelper.mCurrentAdModuleId, mFullScreenAdHelper.mAdWrapper);
            mFullScreenAdHelper.cleanUp();
        }
    }

    @Override
    public void onAdClosed(Object adInfoBean) {
        AdStateMsg.showFullScreenLog(mFullScreenAdHelper.mCurrentAdModuleId, "onAdClosed--并清除广告");
        mFullScreenAdHelper.cleanUp();
    }
}
