// Stand-in for the webkit library's WebViewProviderFactory.
package webkit;

public interface WebViewProviderFactory {
    org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView webView);
    org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics();
    String[] getWebViewFeatures();
}
