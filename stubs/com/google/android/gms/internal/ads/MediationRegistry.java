// Stand-in for the ad SDK's mediation registry (context refs, collectors).
package com.google.android.gms.internal.ads;

public class MediationRegistry {
    public java.lang.ref.WeakReference g = new java.lang.ref.WeakReference(null);
    public android.content.Context f;
    public com.google.android.gms.internal.ads.MediationRegistry e;
    public com.google.android.gms.internal.ads.MediationRegistry p;
    public void c(Object value) { }
    public void b(Object value) { }
}
