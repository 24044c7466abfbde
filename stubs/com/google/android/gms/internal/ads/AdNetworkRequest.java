// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (network request: cache key, marker log, lock e, completion listener k)
package com.google.android.gms.internal.ads;

public class AdNetworkRequest {
    public final Object e = new Object();
    public Object k;
    private final String cacheKey;

    public AdNetworkRequest(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String b() {
        return cacheKey;
    }

    public void d(String marker) {
    }
}
