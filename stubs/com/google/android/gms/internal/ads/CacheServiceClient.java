// Stand-in for the ad SDK's cache-service client (isConnected a, isConnecting f, disconnect k, service t).
package com.google.android.gms.internal.ads;

public class CacheServiceClient {
    public CacheServiceClient() {}
    public CacheServiceClient(android.content.Context context, android.os.Looper looper, connection.ConnectionCallbacks callbacks, connection.ConnectionFailedListener failed, int version) { }
    public boolean a() { return false; }
    public boolean f() { return false; }
    public void k() { }
    public Object t() { return null; }
}
