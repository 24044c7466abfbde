// Stand-in for the ad SDK's signal factory.
package com.google.android.gms.internal.ads;

public class SignalFactory {
    public static com.google.android.gms.internal.ads.AdSignal N(com.google.android.gms.internal.ads.SignalEntry entry) { return null; }
    /** The future with a timeout on the given executor; the stand-in hands the future back. */
    public static common.ResultFuture R(common.ResultFuture future, long timeout, java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService executor) { return future; }
}
