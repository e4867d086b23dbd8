// Stand-in for Firebase Realtime Database: a node of the JSON file that FirebaseDatabase names.
// Adding a listener reads the file and posts onChildAdded for each child, in order, to the main
// thread; a file that can't be read gives onCancelled.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Object node;
        // The file is read once per listener; later edits never reach it, unlike Firebase, which
        // keeps sending changes.
        try (Reader reader = new FileReader(System.getProperty("firebase.data", "stubs/firebase.json"))) {
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            node = copy(gson.fromJson(reader, Object.class));
        } catch (IOException e) {
            DatabaseError error = new DatabaseError(DatabaseError.DISCONNECTED, e.toString());
            main.post(() -> listener.onCancelled(error));
            return listener;
        }
        for (String name : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        if (node instanceof Map) {
            String previous = null;
            // Children come in file order, where Firebase orders them by key.
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                DataSnapshot snapshot = new DataSnapshot((String) child.getKey(), child.getValue());
                String previousKey = previous;
                main.post(() -> listener.onChildAdded(snapshot, previousKey));
                previous = snapshot.getKey();
            }
        }
        return listener;
    }

    /** Gson's maps become HashMaps, as the app's GenericTypeIndicator types expect. */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }
}
