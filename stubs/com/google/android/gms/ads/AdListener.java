// Stand-in for AdMob's ad events (an ad service, not rebuilt): the stand-in banner sends none.
package com.google.android.gms.ads;

/**
 * Lacks the real onAdLoaded and onAdFailedToLoad callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
