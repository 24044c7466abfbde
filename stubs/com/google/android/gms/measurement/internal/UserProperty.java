// Stand-in for the analytics SDK's user property (zzlk): value f(), name b.
package com.google.android.gms.measurement.internal;

public class UserProperty {
    public Object b;
    public Object f() { return null; }
}
