// Stand-in for the analytics SDK's logger (zzet) and its levels g, j, l, m, o.
package com.google.android.gms.measurement.internal;

public class H_2 {
    public com.google.android.gms.measurement.internal.H_2 g;
    public com.google.android.gms.measurement.internal.H_2 j;
    public com.google.android.gms.measurement.internal.H_2 l;
    public com.google.android.gms.measurement.internal.H_2 m;
    public com.google.android.gms.measurement.internal.H_2 o;
    public static Object D(String appId) { return appId; }
    public void e(String message) { android.util.Log.v("FA", message); }
    public void f(Object arg, String message) { android.util.Log.v("FA", message + ": " + arg); }
    public void g(String message, Object a, Object b) { android.util.Log.v("FA", message + ": " + a + ", " + b); }
    public void h(String message, Object a, Object b, Object c) { android.util.Log.v("FA", message + ": " + a + ", " + b + ", " + c); }
}
