// Stand-in for the ad SDK's logger.
package logging;

public class AdLog {
    public static void error(String message, Throwable error) { android.util.Log.e("Ads", message, error); }
}
