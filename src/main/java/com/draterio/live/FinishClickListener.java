package com.draterio.live;

import android.view.View;

/**
 * Close button — Main1Activity mein click par finish().
 */
class FinishClickListener implements View.OnClickListener {

    private final Main1Activity activity;

    FinishClickListener(Main1Activity activity) {
        this.activity = activity;
    }

    /**
     * Only this activity finishes; activities below it in the task stay.
     */
    @Override
    public void onClick(View v) {
        // Close button — Main1Activity ko band karo
        activity.finish();
    }
}
