// Stand-in for the ad SDK's loader factory.
package com.google.android.gms.internal.ads;

public class sr {
    public sr() {}
    public sr(Object a, Object b, Object c, int kind) { }
}
