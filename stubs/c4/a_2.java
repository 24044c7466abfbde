// Stand-in for the webkit library's WebViewProviderFactory.
package c4;

public interface a_2 {
    org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView webView);
    org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics();
    String[] d();
}
