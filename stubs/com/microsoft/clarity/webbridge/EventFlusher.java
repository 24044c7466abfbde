// Stand-in for the session-recording SDK's event flusher.
package com.microsoft.clarity.webbridge;

public class EventFlusher {
    public void flush() { }
}
