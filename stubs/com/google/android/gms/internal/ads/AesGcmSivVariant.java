// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (AES-GCM-SIV key variant)
package com.google.android.gms.internal.ads;

public final class AesGcmSivVariant {
    public static final AesGcmSivVariant j = new AesGcmSivVariant("NO_PREFIX");

    private final String name;

    private AesGcmSivVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
