// Stand-in for Firebase Realtime Database (its server can't be had here): the database is a JSON
// file, named by system property "firebase.data" (default stubs/firebase.json).
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        // New each call; Firebase returns one shared instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
