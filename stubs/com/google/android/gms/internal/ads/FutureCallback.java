// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (future callback: m on success, C on failure)
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void m(Object value);

    void C(Throwable th);
}
