// Stand-in for the ad SDK's flag holder: X7.a is the "update debug logging" flag (off here).
package com.google.android.gms.internal.ads;

public final class X7 {
    public static final X7 a = new X7(Boolean.FALSE);

    private final Object value;

    private X7(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
