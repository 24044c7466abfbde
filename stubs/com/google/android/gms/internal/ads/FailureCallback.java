// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (failure callback: C)
package com.google.android.gms.internal.ads;

public interface FailureCallback {
    void C(Throwable th);
}
