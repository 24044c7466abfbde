// Stand-in for the Firebase app (FirebaseApp): initialised once per process by initializeApp, it then hands out
// the components the app looks up by class (the remote config provider).
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    /**
     * The context is ignored; Firebase reads the app options from it.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** The component registered for the class, or null. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
