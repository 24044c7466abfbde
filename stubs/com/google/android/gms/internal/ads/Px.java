// Stand-in for an ad SDK internal (shrunk name), used by app/timers/ReminderDao.java. Only the members the project uses.
package com.google.android.gms.internal.ads;

public interface Px {
    void m(Object value);

    void C(Throwable th);
}
