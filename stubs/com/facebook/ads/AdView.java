// Stand-in for Facebook Audience Network's banner (an ad service, not rebuilt): a plain view that
// keeps its placement id and whether it was asked to load, and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private final String placementId;
    private boolean loading;

    /**
     * Ignores size, which the real banner is sized by.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    /** No ad is shown, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), 0);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }
}
