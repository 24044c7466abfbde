// Stand-in for the session-recording SDK's capture error callback.
package com.microsoft.clarity.webbridge;

public class CaptureCallback implements callbacks.LongCallback {
    public CaptureCallback() {}
    public com.microsoft.clarity.webbridge.SessionManager host;
    public CaptureCallback(com.microsoft.clarity.webbridge.SessionManager host) { this.host = host; }
    public kotlin.Unit invoke(Object error) { android.util.Log.w("Clarity", String.valueOf(error)); return kotlin.Unit.INSTANCE; }
}
