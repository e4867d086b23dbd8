/*
 * Rounded GradientDrawable owned by a Main1Activity, whose corners, border and fill are all set in
 * a single getIns call.
 */
package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * Main1Activity ke liye rounded drawable (corner, stroke aur background color).
 */
class Main1RoundedDrawable extends GradientDrawable {

    final Main1Activity activity;

    Main1RoundedDrawable(Main1Activity parent) {
        this.activity = parent;
    }

    /**
     * Configures this object in pixels and hands back itself rather than a copy. For example,
     * getIns(8, 1, stroke, fill) draws 8 px corners.
     */
    public GradientDrawable getIns(int roundSize, int strokeSize, int strokeColor, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setStroke(strokeSize, strokeColor);
        this.setColor(backgroundColor);
        return this;
    }
}
