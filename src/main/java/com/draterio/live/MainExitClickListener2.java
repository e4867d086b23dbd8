package com.draterio.live;

import android.view.View;

/**
 * MainActivity mein doosra button — click par saari activities band hoti hain.
 */
class MainExitClickListener2 implements View.OnClickListener {

    private final MainActivity activity;

    MainExitClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes this activity together with those below it in the task that share its affinity.
     */
    @Override
    public void onClick(View v) {
        // Sab activities band karo
        activity.finishAffinity();
    }
}
