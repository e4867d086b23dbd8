package com.draterio.live;

import android.view.View;

/**
 * Back button — MainActivity mein click par onBackPressed().
 */
class MainBackClickListener implements View.OnClickListener {

    private final MainActivity activity;

    MainBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the activity's own back handling, so any onBackPressed override there applies.
     */
    @Override
    public void onClick(View v) {
        // Back button — standard back action
        activity.onBackPressed();
    }
}
