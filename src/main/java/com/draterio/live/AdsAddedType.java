package com.draterio.live;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase ads node ko HashMap mein convert karta hai — onChildAdded ke liye.
 */
class AdsAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    /**
     * Subclass form lets Firebase see HashMap<String, Object> at runtime.
     */
    final AdsChildListener listener;

    AdsAddedType(AdsChildListener parent) {
        this.listener = parent;
    }
}
