/*
 * Runs one scripted pass over FullScreenAdHelper under Robolectric and prints each step to stdout
 * instead of asserting. It first loads before SDK init, then loads, shows and clicks a Facebook
 * interstitial, then loads, shows and closes an AdMob interstitial, and last prints the
 * install-day count. The class itself is the app's IAdvertResultListener and prints each show or
 * failure. Queued ads and AdSdkManager.sIsInit are static and shared across steps, so each ad is
 * queued just before the load meant to take it.
 */
package com.cs.bd.subscribe.ad;

import android.content.Context;

import com.cs.bd.ad.AdSdkApi;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;
import com.syvato.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays an app using the library, and, through the SDK stand-in, the ad network and the user.
 * Run: mvn -q test -Dtest=FullScreenAdExample
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdExample implements IAdvertResultListener {

    @Test
    public void run() {
        // Routes Android log output, including the SDK's and ad networks' Log.i lines, to stdout
        // so it interleaves with the printed steps.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // Plays the device: the app was installed three days ago.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L;
        // Sets user-from and buy channel, which loads then pass to the SDK's load request.
        AdManager.getInstance(context).setLoadAdData(1, "example-channel");

        System.out.println("1. load before the SDK is initialized");
        FullScreenAdHelper early = new FullScreenAdHelper(context, 201);
        early.loadAd();
        System.out.println("ad: " + early.getAdWrapper() + ", loading time " + early.mLoadingTime);

        // Loads from here on reach AdSdkApi.loadAdBean. Step 1 ran with the flag false and got
        // error -10.
        AdSdkManager.sIsInit = true;
        System.out.println("2. Facebook interstitial for module 201: load, show, click");
        AdModuleInfoBean facebookAd = new AdModuleInfoBean(2, new BaseModuleDataItemBean("fb-201"),
                new SdkAdSourceAdWrapper(new com.facebook.ads.InterstitialAd()), null);
        AdSdkApi.queueAd(201, facebookAd);
        FullScreenAdHelper facebook = new FullScreenAdHelper(context, 201);
        facebook.loadAd();
        facebook.showAdmobIfHave(1, this);
        AdSdkApi.clickAd(facebookAd);
        System.out.println("ad after click: " + facebook.getAdWrapper());

        System.out.println("3. AdMob interstitial for module 202: load, show, close");
        AdModuleInfoBean admobAd = new AdModuleInfoBean(2, new BaseModuleDataItemBean("admob-202"),
                new SdkAdSourceAdWrapper(new com.google.android.gms.ads.InterstitialAd()), null);
        AdSdkApi.queueAd(202, admobAd);
        FullScreenAdHelper admob = new FullScreenAdHelper(context, 202);
        admob.loadAd();
        admob.showAdmobIfHave(2, this);
        AdSdkApi.closeAd(admobAd);
        System.out.println("ad after close: " + admob.getAdWrapper());

        System.out.println("4. days since install: " + AdManager.calculateCDays(context, System.currentTimeMillis()));
        // Resets the static flag so the next run starts uninitialized.
        AdSdkManager.sIsInit = false;
    }

    @Override
    public void onAdShow(String adId) {
        System.out.println("app: ad shown " + adId);
    }

    @Override
    public void onAdFail(String adId) {
        System.out.println("app: ad failed " + adId);
    }
}
