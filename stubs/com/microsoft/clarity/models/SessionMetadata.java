// Stand-in for the session-recording SDK's session metadata.
package com.microsoft.clarity.models;

public class SessionMetadata {
    public long timestamp;
    public long getTimestamp() { return timestamp; }
}
