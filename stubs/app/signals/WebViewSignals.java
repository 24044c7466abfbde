// Stand-in for the ad SDK's webview signal source.
package app.signals;

public class WebViewSignals {
    public android.webkit.WebView webView;
    public android.content.Context context;
}
