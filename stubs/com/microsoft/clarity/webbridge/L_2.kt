// Stand-in for a Clarity web-view bridge internal (analytics service, not rebuilt): nothing is injected.
package com.microsoft.clarity.webbridge

import android.webkit.WebView

class L_2 {
    companion object {
        @JvmStatic fun b(webView: WebView, bridge: L_2) {}
    }
}
