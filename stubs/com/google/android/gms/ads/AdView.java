// Stand-in for the AdMob banner (an ad service, not rebuilt): a plain view that keeps its unit id
// and the request it was asked to load, and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores the size; AdMob sizes the banner by it.
     */
    public void setAdSize(AdSize size) {
    }

    /** No ad is shown, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Ignores the listener, which AdMob would call.
     */
    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoading() {
        return request != null;
    }
}
