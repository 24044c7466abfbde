// Stand-in for the ad SDK's request queue (state a, pending e, queue d).
package com.google.android.gms.internal.ads;

public class AdRequestQueue {
    public int a;
    public Object e;
    public Object d = new java.util.ArrayDeque();
    public void e() { }
}
