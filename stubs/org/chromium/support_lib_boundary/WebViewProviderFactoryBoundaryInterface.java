// Stand-in for the webkit boundary interface of the WebView provider factory (webkit is not served from Maven Central).
package org.chromium.support_lib_boundary;

public interface WebViewProviderFactoryBoundaryInterface {
    java.lang.reflect.InvocationHandler createWebView(android.webkit.WebView webView);
    java.lang.reflect.InvocationHandler getStatics();
    String[] getSupportedFeatures();
}
