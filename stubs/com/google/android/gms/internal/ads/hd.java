// Stand-in for the messaging SDK's event store provider (merged ad-SDK name).
package com.google.android.gms.internal.ads;

public class hd {
    public hd() {}
    public hd(Object a, Object b, Object c) { }
}
