package app.ads;

import android.content.Context;
import android.util.Log;

import com.norsadex.clock.sleeptracker.App;

import java.util.Set;

import remoteconfig.RemoteConfig;

/**
 * Receives the end of the remote config's fetch-and-activate (kind 0, started by App.onCreate) and
 * copies the values the app reads from its preferences into them, one preference file per value,
 * named after it. A value the remote config doesn't hold is left alone, so its reader keeps its
 * own default. Then it tells the screens that wait for the ad settings (App.refreshNativeEvent).
 */
public final class RemoteConfigListener implements taskapi.OnCompleteListener {
    /** Preference file and key of each text value; the remote-config key is the preference key. */
    private static final String[][] TEXT_VALUES = {
            {"isLang", "isLang"},
            {"Is_Rate", "Is_Rate"},
            {"Privacy_Policy", "Privacy_Policy"},
            {"Ads_Status", "Ads_Status"},
            {"Is_Native_Language", "Is_Native_Language"},
            {"Language_Screen", "Language_Screen"},
            {"Is_Native_Add_Alarm", "Is_Native_Add_Alarm"},
            {"Is_Native_Add_Alarm_Top", "IsNativeAddAlarmTop"},
            {"isNativeAftercal", "IsNativeAftercall"},
    };
    /** Preference file and key of each on/off value. */
    private static final String[][] SWITCH_VALUES = {
            {"Banner", "Banner"},
    };

    public final int kind;
    public final App app;

    public RemoteConfigListener(int kind, App app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void onComplete(taskapi.Task task) {
        // On failure nothing is written and refreshNativeEvent is not posted, so the stored values
        // stay as they were.
        if (!task.isSuccessful()) {
            Log.d("RemoteConfig", "fetchAndActivate failed; the stored values stay");
            return;
        }
        RemoteConfig config = app.firebaseRemoteConfig;
        // An empty prefix matches every key, so this is the set of keys the active config holds.
        Set<String> held = config.getKeysByPrefix("");
        for (String[] value : TEXT_VALUES) {
            // Index 1 is both the remote-config key and the preference key. Index 0 only names the
            // file.
            if (held.contains(value[1])) {
                // apply writes to disk in the background. The in-memory preferences hold the new
                // value as soon as it returns.
                app.getSharedPreferences(value[0], Context.MODE_PRIVATE).edit()
                        .putString(value[1], config.getString(value[1])).apply();
            }
        }
        // These values are stored with putBoolean, so their readers must use getBoolean on these
        // files.
        for (String[] value : SWITCH_VALUES) {
            if (held.contains(value[1])) {
                app.getSharedPreferences(value[0], Context.MODE_PRIVATE).edit()
                        .putBoolean(value[1], config.getBoolean(value[1])).apply();
            }
        }
        // The ad settings are in: a screen waiting on them (the language screen) loads its ad now.
        app.refreshNativeEvent.postValue(true);
    }
}
