/*
 * GradientDrawable held by a Main1ItemAdapter, given rounded corners, a border and a fill by
 * getIns.
 */
package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable extends GradientDrawable {

    final Main1Activity.Main1ItemAdapter adapter;

    RoundedDrawable(Main1Activity.Main1ItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Styles and returns this same instance. For example, getIns(20, 2, stroke, fill) gives 20 px
     * corners with a 2 px border.
     */
    public GradientDrawable getIns(int roundSize, int strokeSize, int strokeColor, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setStroke(strokeSize, strokeColor);
        this.setColor(backgroundColor);
        return this;
    }
}
