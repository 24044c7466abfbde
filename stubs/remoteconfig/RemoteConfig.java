// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). There is no config server here and the
// app sets no defaults, so fetchAndActivate completes with nothing activated (false), no key holds
// a value, and every value answers its static default ("" or false): the app's readers keep their
// own in-app defaults.
package remoteconfig;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import U3.o_2;

public class RemoteConfig {
    /** Runs config work off the main thread. */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private volatile ConfigSettings settings = new ConfigSettings();

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public o_2 fetchAndActivate() {
        o_2 task = new o_2();
        task.setResult(Boolean.FALSE);
        return task;
    }

    /** The keys that hold a value, defaults or fetched, starting with the prefix. */
    public Set<String> getKeysByPrefix(String prefix) {
        return Collections.emptySet();
    }

    public String getString(String key) {
        return "";
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
