// Stand-in for the ad SDK's component graph (providers).
package com.google.android.gms.internal.ads;

public class ComponentGraph {
    public com.google.android.gms.internal.ads.DoubleCheckProvider h0;
    public Object i0;
    public Object c;
    public Object z;
    public Object j;
    public Object B;
    public Object x;
}
