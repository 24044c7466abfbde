// Stand-in for the ad SDK's runtime singleton (webview utils, clock).
package app.ads;

public class AdsRuntime {
    public static app.ads.AdsRuntime instance = new app.ads.AdsRuntime();
    public Object webViewUtils = new Object();
    public Object clock = new Object();
}
