// Stand-in for the ad SDK's settable future (future a, listener registration).
package com.google.android.gms.internal.ads;

public class SettableFuture implements app.concurrent.FutureResult {
    public java.util.concurrent.Future a;
    public void a(Runnable listener, java.util.concurrent.Executor executor) { }
    public Object get() { return null; }
}
