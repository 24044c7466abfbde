// Stand-in for Lottie's network cache provider holder (its context).
package lottie;

public class NetworkCacheProviderHolder {
    public android.content.Context context;
}
