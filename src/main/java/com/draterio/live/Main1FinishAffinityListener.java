package com.draterio.live;

import android.view.View;

/**
 * Main1Activity mein click karne par saari activities band karta hai.
 */
class Main1FinishAffinityListener implements View.OnClickListener {

    final Main1Activity activity;

    Main1FinishAffinityListener(Main1Activity parent) {
        this.activity = parent;
    }

    /**
     * Finishes this activity and those below it in the task with the same affinity.
     */
    @Override
    public void onClick(View _view) {
        // Sab activities band karo
        activity.finishAffinity();
    }
}
