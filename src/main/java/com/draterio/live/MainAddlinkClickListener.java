/*
 * Opens the saved-links screen from the More page. It reuses the launcher activity's shared Intent
 * and replaces only its target class.
 */
package com.draterio.live;

import android.view.View;

/**
 * More page ka "Add link" button — AddlinkActivity kholta hai.
 */
class MainAddlinkClickListener implements View.OnClickListener {

    private final MainActivity activity;

    MainAddlinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.i.setClass(activity.getApplicationContext(), AddlinkActivity.class);
        activity.startActivity(activity.i);
    }
}
