package com.draterio.live;

import android.view.View;

import java.security.GeneralSecurityException;

/**
 * Feedback button click karne par:
 * Decrypt kiya hua address "feedback" subject ke saath _Send ko diya jata hai.
 */
class MainFeedbackClickListener implements View.OnClickListener {

    private final MainActivity activity;

    MainFeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address is decrypted on every click; a GeneralSecurityException skips _Send, so the
        // click has no visible effect.
        try {
            activity._Send(activity.i,
                    MainActivity.MainDecryptor.decrypt("FEEDBACK_KEY_PLACEHOLDER", "ThiPssmIW1SY7u8j8fMq0+zQaRni9Jn2C4EuMMMG0Zk="),
                    "feedback", "");
        } catch (GeneralSecurityException e) {
            // Decryption fail — ignore silently
        }
    }
}
