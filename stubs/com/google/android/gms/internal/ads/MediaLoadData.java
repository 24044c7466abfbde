// Stand-in for the media library's media load data: type, format, start and end time.
package com.google.android.gms.internal.ads;

public class MediaLoadData {
    public final int a;
    public final Object b;
    public final long c;
    public final long d;

    public MediaLoadData(int a, Object b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
