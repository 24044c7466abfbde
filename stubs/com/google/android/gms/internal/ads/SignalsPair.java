// Stand-in for the ad SDK's signals pair (a, b).
package com.google.android.gms.internal.ads;

public class SignalsPair {
    public Object a;
    public Object b;
}
