// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (future listener runnable)
package com.google.android.gms.internal.ads;

public class FutureListenerRunnable implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public FutureListenerRunnable(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
