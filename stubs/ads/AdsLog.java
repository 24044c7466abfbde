// Stand-in for the ad SDK's logger.
package ads;

public class AdsLog {
    public static void info(String message) { android.util.Log.i("Ads", message); }
    public static void error(String message, Throwable error) { android.util.Log.e("Ads", message, error); }
}
