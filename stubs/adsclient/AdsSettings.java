// Stand-in for the ad SDK's flag registry as app/timers/ReminderDao.java reads it (flags.a(key)).
package adsclient;

import com.google.android.gms.internal.ads.AdFlag;

import java.util.HashMap;
import java.util.Map;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public final Map<AdFlag, Object> values = new HashMap<>();

        /** The flag's value, or null when unset. */
        public Object a(AdFlag key) {
            // Unset flags give null here, where the SDK gives the flag's default.
            return values.get(key);
        }
    }
}
