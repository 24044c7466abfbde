// Stand-in for the ad SDK's signal deque holder.
package com.google.android.gms.internal.ads;

public class SignalDeque {
    public java.util.ArrayDeque a = new java.util.ArrayDeque();
}
