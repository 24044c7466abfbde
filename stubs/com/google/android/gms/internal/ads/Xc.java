// Stand-in for the ad SDK's listener runnable.
package com.google.android.gms.internal.ads;

public class Xc implements Runnable {
    public Xc() {}
    public Object a;
    public int b;
    public Object c;
    public Xc(Object a, int b, Object c) { this.a = a; this.b = b; this.c = c; }
    public void run() { }
}
