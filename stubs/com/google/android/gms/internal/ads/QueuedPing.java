// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (queued ping: a timestamp, b event state, c query id, d url)
package com.google.android.gms.internal.ads;

public class QueuedPing {
    public final long a;
    public final int b;
    public final Object c;
    public final Object d;

    public QueuedPing(String queryId, int eventState, String url, long timestamp) {
        this.c = queryId;
        this.b = eventState;
        this.d = url;
        this.a = timestamp;
    }
}
