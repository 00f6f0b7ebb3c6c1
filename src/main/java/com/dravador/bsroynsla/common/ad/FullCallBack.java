package com.dravador.bsroynsla.common.ad;

/** 全屏视频广告的回调 */
public interface FullCallBack {
    void closeFullAd();

    default void loadFullFail() {
    }

    default void showFullSuccess(String adId) {
    }
}
