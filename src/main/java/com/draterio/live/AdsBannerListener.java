package com.draterio.live;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner ad ka event listener — AdsChildListener onChildAdded ke andar use hota hai.
 * Click/open/close handlers khaali hain.
 */
class AdsBannerListener extends AdListener {

    /**
     * Only click, open and close are overridden, as no-ops; load and failure callbacks keep
     * AdListener defaults.
     */
    final AdsChildListener listener;

    AdsBannerListener(AdsChildListener parent) {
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
