// Stand-in for an ad SDK internal (shrunk name), used by app/timers/ReminderDao.java. Only the members the project uses. (AES key parameters: key size, IV size, variant)
package com.google.android.gms.internal.ads;

public final class Ly {
    public final int a;
    public final int b;
    public final Hy c;

    public Ly(int keySize, int ivSize, Hy variant) {
        this.a = keySize;
        this.b = ivSize;
        this.c = variant;
    }
}
