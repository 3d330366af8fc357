package com.syvato;

/**
 * What AdHelper reports about one load: the wrapped ad with its real ad id, a failure code, and
 * the user's show, click and close.
 */
public interface ILoadAdvertListener {

    /**
     * adId is the bean's first fb id, or null when it has none.
     */
    void onAdInfoFinish(AdWrapper adWapper, String adId);

    void onAdFail(int errorCode);

    void onAdShowed(Object adInfoBean);

    void onAdClicked(Object adInfoBean);

    void onAdClosed(Object adInfoBean);
}
