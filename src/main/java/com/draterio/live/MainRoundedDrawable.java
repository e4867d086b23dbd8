/*
 * Rounded GradientDrawable tied to a MainActivity; getIns applies its corner radius, border and
 * background at once.
 */
package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * MainActivity ke liye rounded drawable (corner, stroke aur background color).
 */
class MainRoundedDrawable extends GradientDrawable {

    final MainActivity activity;

    MainRoundedDrawable(MainActivity parent) {
        this.activity = parent;
    }

    /**
     * Returns this very object after styling. For example, getIns(12, 3, stroke, fill) yields 12
     * px corners and a 3 px border.
     */
    public GradientDrawable getIns(int roundSize, int strokeSize, int strokeColor, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setStroke(strokeSize, strokeColor);
        this.setColor(backgroundColor);
        return this;
    }
}
