// Stand-in for an ad SDK internal (shrunk name), used by app/timers/ReminderDao.java. Only the members the project uses. (flag keys)
package com.google.android.gms.internal.ads;

public final class B7 {
    public static final y7 f9 = new y7();
    public static final y7 s9 = new y7();
    public static final y7 H5 = new y7();
    // lib: flags read by workimpl/DispatchRunnable and app/tasks/SwitchCallable
    public static final y7 Za = new y7();
    public static final y7 C0 = new y7();
    public static final y7 T4 = new y7();
}
