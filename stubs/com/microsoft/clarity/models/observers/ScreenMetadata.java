// Stand-in for the session-recording SDK's screen metadata.
package com.microsoft.clarity.models.observers;

public class ScreenMetadata {
}
