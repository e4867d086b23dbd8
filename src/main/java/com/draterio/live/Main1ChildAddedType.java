package com.draterio.live;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase snapshot ko HashMap mein convert karta hai — onChildAdded ke liye.
 */
class Main1ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    /**
     * Only the subclass matters: it carries HashMap<String, Object> to Firebase getValue at
     * runtime.
     */
    final Main1ChildListener listener;

    Main1ChildAddedType(Main1ChildListener parent) {
        this.listener = parent;
    }
}
