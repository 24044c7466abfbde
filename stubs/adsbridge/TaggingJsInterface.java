// Stand-in for the ad SDK's tagging-library JS interface (webview, click signals, click handler).
package adsbridge;

public class TaggingJsInterface {
    public android.webkit.WebView webView;
    public android.content.Context context;
    public com.google.android.gms.internal.ads.ClickSignalAppender preferredClickSignals;
    public com.google.android.gms.internal.ads.ClickSignalAppender clickSignals;
    public adsbridge.TaggingJsInterface clickHandler;
    public void click(String url, Object extras) { }
}
