/*
 * Contract for an ad loader: gating checks, loading, clearing and reloading.
 */
package com.cs.bd.subscribe.ad;

public interface ICommonAdLoad {

    boolean allowLoad();

    void loadAd();

    boolean allowShow();

    void cleanUp();

    void reload();
}
