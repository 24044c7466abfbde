// Stand-in for the session-recording SDK's JS task error callback.
package com.microsoft.clarity.webbridge;

public class JsLongCallback implements callbacks.LongCallback {
    public JsLongCallback() {}
    public com.microsoft.clarity.webbridge.BridgeHost bridge;
    public JsLongCallback(com.microsoft.clarity.webbridge.BridgeHost bridge) { this.bridge = bridge; }
    public kotlin.Unit invoke(Object error) { android.util.Log.w("Clarity", String.valueOf(error)); return kotlin.Unit.INSTANCE; }
}
