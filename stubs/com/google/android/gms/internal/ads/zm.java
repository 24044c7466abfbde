// Stand-in for the ad SDK's html loader (d = its listener).
package com.google.android.gms.internal.ads;

public class zm {
    public com.google.android.gms.internal.ads.zm d;
    public void b(String id) { }
}
