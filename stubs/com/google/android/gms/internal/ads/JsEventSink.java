// Stand-in for the ad SDK's JS event sink.
package com.google.android.gms.internal.ads;

public interface JsEventSink {
    default void c(String event, org.json.JSONObject data) { }
    default void a(String event, java.util.Map data) { }
}
