// Stand-in for the ad SDK's init task (future k, source j).
package com.google.android.gms.internal.ads;

public class X4_2 {
    public java.util.concurrent.Future k;
    public com.google.android.gms.internal.ads.iC j;
}
