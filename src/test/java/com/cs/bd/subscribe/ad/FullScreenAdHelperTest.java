/*
 * Checks FullScreenAdHelper through the ad SDK's static entry points under Robolectric. A test
 * queues a bean for a module id with AdSdkApi.queueAd, loads it through a new helper, and plays
 * the user with clickAd or closeAd. It then reads results from ShadowLog, the subscribeSdkCfg
 * preferences and mResults. The class is also the IAdvertResultListener passed to showAdmobIfHave.
 * Each test uses its own module ids because queued ads sit in a static map.
 */
package com.cs.bd.subscribe.ad;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.ad.AdSdkApi;
import com.cs.bd.ad.bean.AdInfoBean;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;
import com.syvato.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdHelperTest implements IAdvertResultListener {

    private Context mContext;
    private SharedPreferences mSp;
    /**
     * Records each listener callback as "show id" or "fail id" in call order; assertions compare
     * the whole list as one string.
     */
    private final List<String> mResults = new ArrayList<>();

    @Override
    public void onAdShow(String adId) {
        mResults.add("show " + adId);
    }

    @Override
    public void onAdFail(String adId) {
        mResults.add("fail " + adId);
    }

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // Same preferences file AbController writes show counts to, so assertions read the
        // helper's stored values directly, including the load time keyed by module id.
        mSp = mContext.getSharedPreferences("subscribeSdkCfg", Context.MODE_PRIVATE);
        // Clears earlier logs so counts from logged() cover this test only.
        ShadowLog.clear();
        AdSdkManager.sIsInit = true;
    }

    @After
    public void tearDown() {
        AdSdkManager.sIsInit = false;
    }

    /**
     * Builds a bean as the SDK would serve it. Type 2 wraps adObject as an ad network ad, any
     * other type casts it to AdInfoBean, and type 2 with a null adObject gets no wrapper at all.
     */
    private static AdModuleInfoBean queue(int moduleId, int adType, Object adObject, String... fbIds) {
        AdModuleInfoBean bean = new AdModuleInfoBean(adType, new BaseModuleDataItemBean(fbIds),
                adType == 2 && adObject != null ? new SdkAdSourceAdWrapper(adObject) : null,
                adType == 2 ? null : (AdInfoBean) adObject);
        AdSdkApi.queueAd(moduleId, bean);
        return bean;
    }

    private FullScreenAdHelper load(int moduleId) {
        FullScreenAdHelper helper = new FullScreenAdHelper(mContext, moduleId);
        helper.loadAd();
        return helper;
    }

    /**
     * Counts log lines whose message contains the text; e.g. "interstitial shown" matches both the
     * Facebook and the AdMob show log.
     */
    private static int logged(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) count++;
        }
        return count;
    }

    @Test
    public void loadKeepsAdFirstFbIdAndLoadTime() {
        queue(101, 2, new com.facebook.ads.InterstitialAd(), "fb-a", "fb-b");
        long before = System.currentTimeMillis();
        FullScreenAdHelper helper = load(101);
        assertNotNull(helper.getAdWrapper());
        // Only the first fb id is reported, not "fb-b".
        assertEquals("fb-a", helper.getmCurrentRealAdId());
        assertEquals(101, helper.getmCurrentAdModuleId());
        assertTrue(helper.allowShow() && helper.allowLoad());
        assertTrue(mSp.getLong("101", 0) >= before);
        assertTrue(helper.mLoadingTime >= before);

        queue(114, 2, new com.facebook.ads.InterstitialAd());
        helper = load(114);
        assertNotNull(helper.getAdWrapper());
        // With no fb ids the real ad id is null, yet the ad still loads.
        assertNull(helper.getmCurrentRealAdId());
    }

    @Test
    public void failedLoadsLeaveNoAd() {
        AdSdkManager.sIsInit = false;
        queue(102, 2, new com.facebook.ads.InterstitialAd(), "fb");
        FullScreenAdHelper helper = load(102);
        assertNull(helper.getAdWrapper());
        assertEquals(-1, helper.mLoadingTime);
        assertTrue(logged("error code: -10") > 0);
        // Without SDK init the request never reaches AdSdkApi.loadAdBean, so its log line is
        // absent.
        assertEquals(0, logged("load: module 102"));

        AdSdkManager.sIsInit = true;
        helper = load(103);
        assertNull(helper.getAdWrapper());
        assertEquals(-1, helper.mLoadingTime);
        // Nothing is queued for 103, so the SDK answers NO_FILL (21), logged once.
        assertEquals(1, logged("error code: " + AdSdkApi.NO_FILL));

        // A type 2 bean with no wrapped ad is served, yet the helper keeps no ad.
        queue(104, 2, null, "empty");
        helper = load(104);
        assertNull(helper.getAdWrapper());
        assertEquals(-1, helper.mLoadingTime);
    }

    @Test
    public void adOlderThanAnHourIsDropped() {
        queue(105, 2, new com.facebook.ads.InterstitialAd(), "fb");
        FullScreenAdHelper helper = load(105);
        // Backdates the stored load time one second past FullScreenAdHelper.ONEW_HOURS; the helper
        // then returns no ad.
        mSp.edit().putLong("105", System.currentTimeMillis() - FullScreenAdHelper.ONEW_HOURS - 1000).commit();
        assertNull(helper.getAdWrapper());
        assertFalse(helper.allowShow());
    }

    @Test
    public void showsInterstitialsAndCountsTheShow() {
        queue(106, 2, new com.facebook.ads.InterstitialAd(), "fb");
        load(106).showAdmobIfHave(7, this);
        assertEquals(1, logged("interstitial shown"));
        assertEquals(1, logged("sdkAdShowStatistic: 106"));
        // The show count is kept under the cfg id passed to showAdmobIfHave (7), not the module
        // id.
        assertEquals(1, mSp.getInt("adShowCount_7", 0));
        assertTrue(mSp.getLong("adShowTime_7", 0) > 0);

        queue(107, 2, new com.google.android.gms.ads.InterstitialAd(), "admob");
        load(107).showAdmobIfHave(7, this);
        assertEquals(2, mSp.getInt("adShowCount_7", 0));
        assertEquals(2, logged("interstitial shown"));
        assertEquals("[show fb, show admob]", mResults.toString());
    }

    @Test
    public void otherAdsAreRefusedAndReportThroughOwnAdCalls() {
        // Type 1 is the SDK's own ad, which showAdmobIfHave refuses with onAdFail.
        AdModuleInfoBean bean = queue(108, 1, new AdInfoBean(), "own");
        FullScreenAdHelper helper = load(108);
        helper.showAdmobIfHave(8, this);
        // A helper that never loaded shows nothing and reports no failure, so only "fail own" is
        // recorded.
        new FullScreenAdHelper(mContext, 109).showAdmobIfHave(8, this);
        assertEquals("[fail own]", mResults.toString());
        assertEquals(0, logged("interstitial shown") + mSp.getInt("adShowCount_8", 0));

        // Own ads still report show and click through showAdvert and clickAdvertWithDialog.
        helper.showAdStatisticTime(8);
        assertEquals(1, logged("showAdvert: 108"));
        AdSdkApi.clickAd(bean);
        assertEquals(1, logged("clickAdvertWithDialog: 108"));
    }

    @Test
    public void clickCountsOnceThenClears() {
        AdModuleInfoBean bean = queue(110, 2, new com.facebook.ads.InterstitialAd(), "fb");
        FullScreenAdHelper helper = load(110);
        AdSdkApi.clickAd(bean);
        // The second click adds no statistic because the first click cleared the helper's ad.
        AdSdkApi.clickAd(bean);
        assertEquals(1, logged("sdkAdClickStatistic: 110"));
        assertNull(helper.getAdWrapper());
    }

    @Test
    public void closeClearsWithoutStatistic() {
        AdModuleInfoBean bean = queue(111, 2, new com.facebook.ads.InterstitialAd(), "fb");
        FullScreenAdHelper helper = load(111);
        AdSdkApi.closeAd(bean);
        assertNull(helper.getAdWrapper());
        // "Statistic" catches show and click statistics and "click" catches clickAdvertWithDialog;
        // closing records none of them.
        assertEquals(0, logged("Statistic") + logged("click"));
    }

    @Test
    public void cleanUpAndReload() {
        queue(112, 2, new com.facebook.ads.InterstitialAd(), "first");
        FullScreenAdHelper helper = load(112);
        helper.cleanUp();
        assertNull(helper.getAdWrapper());
        assertEquals(-1, helper.mLoadingTime);

        queue(112, 2, new com.google.android.gms.ads.InterstitialAd(), "second");
        // reload loads module 112 again, taking the newly queued AdMob ad and its fb id.
        helper.reload();
        assertNotNull(helper.getAdWrapper());
        assertEquals("second", helper.getmCurrentRealAdId());
    }

    @Test
    public void requestSettingsAndInstallDays() {
        // Install time three days and 5 ms back, so the whole-day count truncates to 3.
        Shadows.shadowOf(mContext.getPackageManager()).getInternalMutablePackageInfo(mContext.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L - 5;
        AdManager.getInstance(mContext).setLoadAdData(3, "channel-x");
        load(113);
        // One request carries channel, user-from, return count 1 and cdays derived from the
        // install time.
        assertEquals(1, logged("module 113, buy channel channel-x, user from 3, count 1, cdays 3"));
    }
}
