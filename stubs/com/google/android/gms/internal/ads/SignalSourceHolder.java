// Stand-in for the ad SDK's signal-source holder (b = the source).
package com.google.android.gms.internal.ads;

public class SignalSourceHolder {
    public com.google.android.gms.internal.ads.SignalSourceHolder b;
    public Object e(android.content.Context context) { return null; }
}
