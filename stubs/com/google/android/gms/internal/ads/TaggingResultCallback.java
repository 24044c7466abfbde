// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (tagging result callback)
package com.google.android.gms.internal.ads;

public interface TaggingResultCallback {
    void a(String value, Object extra);
}
