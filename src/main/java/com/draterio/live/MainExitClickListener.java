package com.draterio.live;

import android.view.View;

/**
 * MainActivity mein click par saari activities band karta hai.
 */
class MainExitClickListener implements View.OnClickListener {

    private final MainActivity activity;

    MainExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes this activity and those below it in the task sharing its affinity.
     */
    @Override
    public void onClick(View v) {
        // App se seedha bahar niklao
        activity.finishAffinity();
    }
}
