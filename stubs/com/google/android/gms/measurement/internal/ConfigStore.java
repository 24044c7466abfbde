// Stand-in for the analytics SDK's config store (zzfu): EES configs i, runtimes k.
package com.google.android.gms.measurement.internal;

public class ConfigStore {
    public java.util.Map i = new java.util.HashMap();
    public com.google.android.gms.measurement.internal.ConfigStore k;
    public Object g(String appId) { return null; }
}
