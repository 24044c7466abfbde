// Stand-in for the ad SDK's click-signal appender.
package com.google.android.gms.internal.ads;

public class ClickSignalAppender {
    public android.net.Uri a(android.net.Uri uri, android.content.Context context, android.webkit.WebView webView, Object extra) throws com.google.android.gms.internal.ads.zzaxe { return null; }
}
