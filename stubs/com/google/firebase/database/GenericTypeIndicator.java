// Stand-in for Firebase Realtime Database: subclasses name the type that getValue gives.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
