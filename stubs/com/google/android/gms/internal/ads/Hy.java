// Stand-in for an ad SDK internal (shrunk name), used by app/timers/ReminderDao.java. Only the members the project uses. (AES-GCM-SIV key variant)
package com.google.android.gms.internal.ads;

public final class Hy {
    public static final Hy j = new Hy("NO_PREFIX");

    private final String name;

    private Hy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
