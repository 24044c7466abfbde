// Stand-in for the analytics SDK's logger (zzet) and its levels g, j, l, m, o.
package com.google.android.gms.measurement.internal;

public class AnalyticsLog {
    public com.google.android.gms.measurement.internal.AnalyticsLog g;
    public com.google.android.gms.measurement.internal.AnalyticsLog j;
    public com.google.android.gms.measurement.internal.AnalyticsLog l;
    public com.google.android.gms.measurement.internal.AnalyticsLog m;
    public com.google.android.gms.measurement.internal.AnalyticsLog o;
    public static Object D(String appId) { return appId; }
    public void e(String message) { android.util.Log.v("FA", message); }
    public void f(Object arg, String message) { android.util.Log.v("FA", message + ": " + arg); }
    public void g(String message, Object a, Object b) { android.util.Log.v("FA", message + ": " + a + ", " + b); }
    public void h(String message, Object a, Object b, Object c) { android.util.Log.v("FA", message + ": " + a + ", " + b + ", " + c); }
}
