package com.draterio.live;

import android.view.View;

/**
 * Back button — Main1Activity mein click par onBackPressed().
 */
class BackClickListener implements View.OnClickListener {

    private final Main1Activity activity;

    BackClickListener(Main1Activity activity) {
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
