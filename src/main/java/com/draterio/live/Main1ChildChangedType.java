package com.draterio.live;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase snapshot ko HashMap mein convert karta hai — onChildChanged ke liye.
 */
class Main1ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {

    /**
     * Subclassing keeps the HashMap<String, Object> type visible to Firebase getValue at runtime.
     */
    final Main1ChildListener listener;

    Main1ChildChangedType(Main1ChildListener parent) {
        this.listener = parent;
    }
}
