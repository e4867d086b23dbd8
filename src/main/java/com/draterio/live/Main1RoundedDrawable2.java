/*
 * Second rounded GradientDrawable for a Main1Activity, styled through one getIns call that sets
 * corners, border and fill.
 */
package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * Main1Activity ke liye doosra rounded drawable (corner, stroke aur background color).
 */
class Main1RoundedDrawable2 extends GradientDrawable {

    final Main1Activity activity;

    Main1RoundedDrawable2(Main1Activity parent) {
        this.activity = parent;
    }

    /**
     * Applies radius, stroke width and both colors to this instance and returns it, so calling
     * again restyles the same drawable.
     */
    public GradientDrawable getIns(int roundSize, int strokeSize, int strokeColor, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setStroke(strokeSize, strokeColor);
        this.setColor(backgroundColor);
        return this;
    }
}
