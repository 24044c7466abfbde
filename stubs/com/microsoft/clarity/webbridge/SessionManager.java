// Stand-in for the session-recording SDK's session manager.
package com.microsoft.clarity.webbridge;

public class SessionManager {
    public void capture(com.microsoft.clarity.models.observers.ScreenMetadata metadata, android.view.Window window, int mode) { }
}
