// Stand-in for the ad SDK's signal-source factory.
package com.google.android.gms.internal.ads;

public class cs {
    public cs() {}
    public cs(Object a, Object b, Object c) { }
}
