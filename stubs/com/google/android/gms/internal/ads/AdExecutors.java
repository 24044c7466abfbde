// Stand-in for the ad SDK's executors.
package com.google.android.gms.internal.ads;

public class AdExecutors {
    public static java.util.concurrent.Executor e = java.util.concurrent.Executors.newSingleThreadExecutor();
    public static java.util.concurrent.Executor f = java.util.concurrent.Executors.newSingleThreadExecutor();
}
