package com.draterio.live;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson TypeToken — AddlinkActivity mein JSON se HashMap list parse karne ke liye.
 */
class AddlinkTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    /**
     * Subclassing TypeToken lets Gson recover ArrayList<HashMap<String, Object>> despite erasure.
     */
    final AddlinkActivity activity;

    AddlinkTypeToken(AddlinkActivity parent) {
        this.activity = parent;
    }
}
