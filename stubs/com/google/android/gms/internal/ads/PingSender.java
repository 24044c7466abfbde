// Stand-in for the ad SDK's ping sender (base params a).
package com.google.android.gms.internal.ads;

public class PingSender {
    public java.util.Map a = new java.util.HashMap();
    public void a(java.util.Map params, boolean flag) { }
}
