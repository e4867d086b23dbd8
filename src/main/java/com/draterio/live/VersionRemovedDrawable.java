package com.draterio.live;

import android.graphics.drawable.GradientDrawable;

/**
 * Version update dialog card ka rounded drawable — added, changed aur removed sab ke liye.
 */
class VersionRemovedDrawable extends GradientDrawable {

    final VersionChildListener listener;

    VersionRemovedDrawable(VersionChildListener parent) {
        this.listener = parent;
    }

    /**
     * No stroke is set here, so only radius and fill apply; radius is in pixels.
     */
    public GradientDrawable getIns(int roundSize, int backgroundColor) {
        this.setCornerRadius(roundSize);
        this.setColor(backgroundColor);
        return this;
    }
}
