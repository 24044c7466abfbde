// Stand-in for the media library's media load data (shrunk name): type, format, start and end time.
package com.google.android.gms.internal.ads;

public class YH {
    public final int a;
    public final Object b;
    public final long c;
    public final long d;

    public YH(int a, Object b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
