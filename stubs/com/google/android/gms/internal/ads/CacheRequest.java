// Stand-in for the ad SDK's cache request (kind, settings).
package com.google.android.gms.internal.ads;

public class CacheRequest {
    public CacheRequest() {}
    public int kind;
    public Object settings;
    public CacheRequest(int kind, Object settings) { this.kind = kind; this.settings = settings; }
}
