// Stand-in for the ad SDK's wrapped runtime error.
package com.google.android.gms.internal.ads;

public class zzfzb extends RuntimeException {
    public zzfzb() {}
    public zzfzb(Throwable cause) { super(cause); }
}
