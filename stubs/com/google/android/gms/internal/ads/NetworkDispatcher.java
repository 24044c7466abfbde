// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (network dispatcher thread; d = quit flag)
package com.google.android.gms.internal.ads;

public class NetworkDispatcher extends Thread {
    public volatile boolean d;
}
