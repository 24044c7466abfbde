// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (signed-string result task)
package com.google.android.gms.internal.ads;

public class SignedStringTask {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public SignedStringTask(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
