package com.draterio.live;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner ad ka event listener — AdsChildListener onChildChanged ke andar use hota hai.
 * Click/open/close handlers khaali hain.
 */
class AdsBannerListener2 extends AdListener {

    /**
     * Click, open and close are empty overrides; load and failure callbacks fall back to
     * AdListener defaults.
     */
    final AdsChildListener listener;

    AdsBannerListener2(AdsChildListener parent) {
        this.listener = parent;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
