// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). There is no config server here, so
// fetchAndActivate completes with nothing new activated (false) and the config holds only the
// in-app defaults given to setDefaultsAsync (the app gives none); any other key answers its static
// default ("" or false), so the app's readers keep their own in-app defaults.
package remoteconfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import taskapi.CompletableTask;

public class RemoteConfig {
    /** Runs config work off the main thread. */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private volatile ConfigSettings settings = new ConfigSettings();
    private final Map<String, Object> defaults = new ConcurrentHashMap<>();

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public CompletableTask fetchAndActivate() {
        CompletableTask task = new CompletableTask();
        task.setResult(Boolean.FALSE);
        return task;
    }

    /** Sets the in-app default values. */
    public CompletableTask setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        CompletableTask task = new CompletableTask();
        task.setResult(null);
        return task;
    }

    /** The keys that hold a value, defaults or fetched, starting with the prefix. */
    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new HashSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, reads as true here, while Remote Config also takes 1,
        // t, yes, y and on.
        return Boolean.parseBoolean(getString(key));
    }
}
