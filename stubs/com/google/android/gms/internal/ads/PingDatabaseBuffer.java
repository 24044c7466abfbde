// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (ping database buffer: c queues a write task)
package com.google.android.gms.internal.ads;

public class PingDatabaseBuffer {
    /** The buffer's context (lib: MultiHandler). */
    public android.content.Context a;

    public void c(Object task) {
    }
}
