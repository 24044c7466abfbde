// Stand-in for the ad SDK's CookieManager accessor (null where the webview is missing).
package app.webkit;

public class CookieManagerProvider {
    public static android.webkit.CookieManager cookieManager() { try { return android.webkit.CookieManager.getInstance(); } catch (RuntimeException e) { return null; } }
}
