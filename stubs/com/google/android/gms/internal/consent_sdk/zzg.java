// Stand-in for the consent SDK's consent error (code, message).
package com.google.android.gms.internal.consent_sdk;

public class zzg extends RuntimeException {
    public zzg() {}
    public int code;
    public zzg(int code, String message) { super(message); this.code = code; }
}
