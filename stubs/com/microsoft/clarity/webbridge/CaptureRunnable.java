// Stand-in for the session-recording SDK's window capture task.
package com.microsoft.clarity.webbridge;

public class CaptureRunnable implements kotlin.jvm.functions.Function0 {
    public CaptureRunnable() {}
    public com.microsoft.clarity.webbridge.SessionManager host;
    public com.microsoft.clarity.models.observers.ScreenMetadata metadata;
    public android.view.Window window;
    public int mode;
    public CaptureRunnable(com.microsoft.clarity.webbridge.SessionManager host, com.microsoft.clarity.models.observers.ScreenMetadata metadata, android.view.Window window, int mode, Runnable source) { this.host = host; this.metadata = metadata; this.window = window; this.mode = mode; }
    public Object invoke() { host.capture(metadata, window, mode); return kotlin.Unit.INSTANCE; }
}
