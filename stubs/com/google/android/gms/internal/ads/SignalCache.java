// Stand-in for the ad SDK's signal cache (per context).
package com.google.android.gms.internal.ads;

public class SignalCache {
    public Object b = new java.util.WeakHashMap();
}
