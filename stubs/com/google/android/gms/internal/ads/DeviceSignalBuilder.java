// Stand-in for the ad SDK's device-signal builder.
package com.google.android.gms.internal.ads;

public class DeviceSignalBuilder {
    public DeviceSignalBuilder() {}
    public android.content.Context context;
    public DeviceSignalBuilder(android.content.Context context) { this.context = context; }
    public DeviceSignalBuilder(android.content.Context context, Object previous) { this.context = context; }
    public com.google.android.gms.internal.ads.DeviceSignals a() { return new com.google.android.gms.internal.ads.DeviceSignals(); }
}
