// Stand-in for the ad SDK's future timeout helper.
package com.google.android.gms.internal.ads;

public class FutureTimeouts {
    public static void b(Object a, com.google.android.gms.internal.ads.SettableFuture future, Object c) { }
}
