// Stand-in for the analytics SDK's log-name formatter (zzet).
package com.google.android.gms.measurement.internal;

public class NameFormatter {
    public String d(String appId) { return appId; }
    public String e(String name) { return name; }
}
