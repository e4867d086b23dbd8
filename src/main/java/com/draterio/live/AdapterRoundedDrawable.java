/*
 * A GradientDrawable held by a Main1ItemAdapter, styled in one getIns call.
 */
package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * Main1Activity grid adapter ke liye rounded corner drawable.
 */
class AdapterRoundedDrawable extends GradientDrawable {

    final Main1Activity.Main1ItemAdapter adapter;

    AdapterRoundedDrawable(Main1Activity.Main1ItemAdapter parent) {
        this.adapter = parent;
    }

    /**
     * Sets corner radius, border and fill in pixels and returns this same instance. For example,
     * getIns(10, 2, color, color) gives 10 px corners.
     */
    public GradientDrawable getIns(int roundSize, int strokeSize, int strokeColor, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setStroke(strokeSize, strokeColor);
        this.setColor(backgroundColor);
        return this;
    }
}
