// Stand-in for an ad SDK internal (shrunk name), used by app/timers/ReminderDao.java. Only the members the project uses. (network dispatcher thread; d = quit flag)
package com.google.android.gms.internal.ads;

public class y3_2 extends Thread {
    public volatile boolean d;
}
