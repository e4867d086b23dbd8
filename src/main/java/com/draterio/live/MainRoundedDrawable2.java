/*
 * Second rounded GradientDrawable for a MainActivity, styled in one step by getIns with corner
 * radius, border and fill.
 */
package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * MainActivity ke liye doosra rounded drawable (corner, stroke aur background color).
 */
class MainRoundedDrawable2 extends GradientDrawable {

    final MainActivity activity;

    MainRoundedDrawable2(MainActivity parent) {
        this.activity = parent;
    }

    /**
     * A stroke width of 0 draws no visible border. The same instance comes back, so each view
     * needs its own drawable.
     */
    public GradientDrawable getIns(int roundSize, int strokeSize, int strokeColor, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setStroke(strokeSize, strokeColor);
        this.setColor(backgroundColor);
        return this;
    }
}
