package com.draterio.live;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase snapshot ko HashMap mein convert karta hai — onChildRemoved ke liye.
 */
class Main1ChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {

    /**
     * Exists as a subclass so Firebase can read HashMap<String, Object> at runtime.
     */
    final Main1ChildListener listener;

    Main1ChildRemovedType(Main1ChildListener parent) {
        this.listener = parent;
    }
}
