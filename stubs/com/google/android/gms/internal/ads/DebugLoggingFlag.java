// Stand-in for the ad SDK's flag holder: DebugLoggingFlag.a is the "update debug logging" flag (off here).
package com.google.android.gms.internal.ads;

public final class DebugLoggingFlag {
    public static final DebugLoggingFlag a = new DebugLoggingFlag(Boolean.FALSE);

    private final Object value;

    private DebugLoggingFlag(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
