// Stand-in for the ad SDK's listener runnable.
package com.google.android.gms.internal.ads;

public class ListenerRunnable implements Runnable {
    public ListenerRunnable() {}
    public Object a;
    public int b;
    public Object c;
    public ListenerRunnable(Object a, int b, Object c) { this.a = a; this.b = b; this.c = c; }
    public void run() { }
}
