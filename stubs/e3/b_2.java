// Stand-in for the ad SDK's click listener holder (the ad webview d).
package e3;

public class b_2 {
    public com.google.android.gms.internal.ads.AdWebView d;
}
