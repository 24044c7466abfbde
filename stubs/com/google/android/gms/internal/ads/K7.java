// Stand-in for the ad SDK's JS interface holder (c = the interface).
package com.google.android.gms.internal.ads;

public class K7 {
    public Object c;
}
