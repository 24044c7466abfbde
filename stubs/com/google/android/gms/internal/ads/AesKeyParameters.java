// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (AES key parameters: key size, IV size, variant)
package com.google.android.gms.internal.ads;

public final class AesKeyParameters {
    public final int a;
    public final int b;
    public final AesGcmSivVariant c;

    public AesKeyParameters(int keySize, int ivSize, AesGcmSivVariant variant) {
        this.a = keySize;
        this.b = ivSize;
        this.c = variant;
    }
}
