// Stand-in for the ad SDK's device-signal builder.
package com.google.android.gms.internal.ads;

public class qc {
    public qc() {}
    public android.content.Context context;
    public qc(android.content.Context context) { this.context = context; }
    public qc(android.content.Context context, Object previous) { this.context = context; }
    public com.google.android.gms.internal.ads.rc a() { return new com.google.android.gms.internal.ads.rc(); }
}
