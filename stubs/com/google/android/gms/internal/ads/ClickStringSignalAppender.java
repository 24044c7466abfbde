// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (click-string signal appender)
package com.google.android.gms.internal.ads;

import common.ResultFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ClickStringSignalAppender {
    public Holder d = new Holder();
    public Executor e;
    public ScheduledExecutorService g;

    public static class Holder {
        public Object a;
    }

    /** Whether the string is one this appender signs; the stand-in signs none. */
    public static boolean b(String value) {
        return false;
    }

    public ResultFuture c(String value, Object key, Random random) {
        return null;
    }
}
