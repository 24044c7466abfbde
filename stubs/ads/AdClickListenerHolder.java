// Stand-in for the ad SDK's click listener holder (the ad webview d).
package ads;

public class AdClickListenerHolder {
    public com.google.android.gms.internal.ads.AdWebView d;
}
