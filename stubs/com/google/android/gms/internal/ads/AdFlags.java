// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (flag keys)
package com.google.android.gms.internal.ads;

public final class AdFlags {
    public static final AdFlag f9 = new AdFlag();
    public static final AdFlag s9 = new AdFlag();
    public static final AdFlag H5 = new AdFlag();
    // lib: flags read by workimpl/DispatchRunnable and app/tasks/SwitchCallable
    public static final AdFlag Za = new AdFlag();
    public static final AdFlag C0 = new AdFlag();
    public static final AdFlag T4 = new AdFlag();
}
