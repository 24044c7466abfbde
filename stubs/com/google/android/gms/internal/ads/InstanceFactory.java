// Stand-in for the ad SDK's instance factory.
package com.google.android.gms.internal.ads;

public class InstanceFactory {
    public static com.google.android.gms.internal.ads.InstanceFactory a(Object instance) { return null; }
    public static com.google.android.gms.internal.ads.InstanceFactory b(Object instance) { return null; }
}
