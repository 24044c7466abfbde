// Stand-in for the analytics SDK's config store (zzfu): EES configs i, runtimes k.
package com.google.android.gms.measurement.internal;

public class X_2 {
    public java.util.Map i = new java.util.HashMap();
    public com.google.android.gms.measurement.internal.X_2 k;
    public Object g(String appId) { return null; }
}
