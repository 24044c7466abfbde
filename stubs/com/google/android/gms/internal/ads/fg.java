// Stand-in for the ad SDK's loader factory.
package com.google.android.gms.internal.ads;

public class fg {
    public fg() {}
    public fg(Object a, Object b, Object c, Object d, Object e, Object f, int kind) { }
}
