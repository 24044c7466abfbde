// Stand-in for the ad SDK's webview page callback.
package com.google.android.gms.internal.ads;

public interface WebViewPageCallback {
    void p(String url, int code, String description, boolean isMainFrame);
}
