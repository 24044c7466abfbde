// Stand-in for the ad SDK's logger.
package f3;

public class g {
    public static void b(String message) { android.util.Log.i("Ads", message); }
    public static void e(String message, Throwable error) { android.util.Log.e("Ads", message, error); }
}
