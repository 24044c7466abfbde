// Stand-in for an ad SDK internal (shrunk name), used by app/timers/ReminderDao.java. Only the members the project uses. (tagging result callback)
package com.google.android.gms.internal.ads;

public interface Ht {
    void a(String value, Object extra);
}
