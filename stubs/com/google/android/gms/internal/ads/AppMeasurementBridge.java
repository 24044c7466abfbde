// Stand-in for the ad SDK's app-measurement bridge.
package com.google.android.gms.internal.ads;

public class AppMeasurementBridge {
    public Object i(android.content.Context context, String method) { return null; }
}
