// Stand-in for the webkit boundary interface of the WebView statics.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
