package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * Version update dialog ka button ka rounded drawable — added, changed aur removed sab ke liye.
 */
class VersionRemovedButtonDrawable extends GradientDrawable {

    final VersionChildListener listener;

    VersionRemovedButtonDrawable(VersionChildListener parent) {
        this.listener = parent;
    }

    /**
     * Sets only radius in pixels and fill, no stroke, on this instance, then returns it.
     */
    public GradientDrawable getIns(int roundSize, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setColor(backgroundColor);
        return this;
    }
}
