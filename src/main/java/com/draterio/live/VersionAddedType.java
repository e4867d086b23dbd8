package com.draterio.live;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase version node ko HashMap mein badalta hai — added, changed aur removed sab ke liye.
 */
class VersionAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

    /**
     * Subclass form lets Firebase see HashMap<String, Object> at runtime.
     */
    final VersionChildListener listener;

    VersionAddedType(VersionChildListener parent) {
        this.listener = parent;
    }
}
