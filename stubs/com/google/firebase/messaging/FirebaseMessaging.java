// Plain stand-in for push messaging (the service is not rebuilt): e(topic) records the subscription in m.
package com.google.firebase.messaging;

import firebase.FirebaseApp;

public final class FirebaseMessaging {
    public static final a_2 m = new a_2();
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void e(String topic) {
        synchronized (m) {
            m.topics.add(topic);
        }
    }
}
