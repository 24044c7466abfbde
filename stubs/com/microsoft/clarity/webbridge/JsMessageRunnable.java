// Stand-in for the session-recording SDK's JS message task.
package com.microsoft.clarity.webbridge;

public class JsMessageRunnable implements kotlin.jvm.functions.Function0 {
    public JsMessageRunnable() {}
    public com.microsoft.clarity.webbridge.BridgeHost bridge;
    public android.webkit.WebMessage message;
    public com.microsoft.clarity.webbridge.JsHandler handler;
    public int sourceId;
    public JsMessageRunnable(com.microsoft.clarity.webbridge.BridgeHost bridge, android.webkit.WebMessage message, com.microsoft.clarity.webbridge.JsHandler handler, int sourceId) { this.bridge = bridge; this.message = message; this.handler = handler; this.sourceId = sourceId; }
    public Object invoke() { handler.handle(message.getData(), sourceId); return kotlin.Unit.INSTANCE; }
}
