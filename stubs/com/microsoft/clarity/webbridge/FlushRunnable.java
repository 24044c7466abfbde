// Stand-in for the session-recording SDK's flush task.
package com.microsoft.clarity.webbridge;

public class FlushRunnable implements kotlin.jvm.functions.Function0 {
    public FlushRunnable() {}
    public com.microsoft.clarity.webbridge.EventFlusher flusher;
    public FlushRunnable(com.microsoft.clarity.webbridge.EventFlusher flusher) { this.flusher = flusher; }
    public Object invoke() { flusher.flush(); return kotlin.Unit.INSTANCE; }
}
