// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (request logger)
package com.google.android.gms.internal.ads;

public final class RequestLog {
    public static boolean a = false;

    public static void a(String format, Object... args) {
    }

    public static void b(String format, Object... args) {
    }

    public static void c(String format, Object... args) {
    }
}
