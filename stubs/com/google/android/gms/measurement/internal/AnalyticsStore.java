// Stand-in for the analytics SDK's store (zzam): runtime b, engine c.
package com.google.android.gms.measurement.internal;

public class AnalyticsStore {
    public Object b;
    public com.google.android.gms.measurement.internal.AnalyticsEngine c;
    public void w() { }
    public void x() { }
    public android.database.sqlite.SQLiteDatabase O() { return null; }
    public Object Y(String appId) { return null; }
}
