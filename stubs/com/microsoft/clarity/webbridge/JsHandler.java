// Stand-in for the session-recording SDK's JS message handler.
package com.microsoft.clarity.webbridge;

public class JsHandler {
    public void handle(String message, int sourceId) { }
}
