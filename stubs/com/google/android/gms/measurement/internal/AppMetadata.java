// Stand-in for the analytics SDK's app metadata (zzq): app id, its label, consent settings.
package com.google.android.gms.measurement.internal;

public class AppMetadata {
    public String a;
    public String b;
    public String v;
}
