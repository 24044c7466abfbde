// Stand-in for the Firebase app (FirebaseApp): initialised once per process by f, it then hands out
// the components the app looks up by class (the remote config provider).
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

public final class e_2 {
    private static e_2 instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private e_2() {
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    public static synchronized e_2 f(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public static synchronized e_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** The component registered for the class, or null. */
    public Object b(Class<?> type) {
        return components.get(type);
    }
}
