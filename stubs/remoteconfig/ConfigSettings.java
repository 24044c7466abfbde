// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings and its Builder):
// the fetch timeout and the minimum interval between fetches, in seconds.
package remoteconfig;

public class ConfigSettings {
    public long fetchTimeout = 60;
    public long minimumFetchInterval = 12 * 60 * 60;

    public ConfigSettings() {
    }

    /** The builder form; kind 0 is the only one the app uses. */
    public ConfigSettings(int kind) {
    }

    public ConfigSettings setMinimumFetchInterval(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number");
        }
        minimumFetchInterval = seconds;
        return this;
    }
}
