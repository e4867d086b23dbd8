package com.draterio.live;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner ad ka event listener — AdsChildListener onChildRemoved ke andar use hota hai.
 * Click/open/close handlers khaali hain.
 */
class AdsBannerListener3 extends AdListener {

    /**
     * Empty click, open and close overrides; other callbacks keep the behavior AdListener gives
     * them.
     */
    final AdsChildListener listener;

    AdsBannerListener3(AdsChildListener parent) {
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
