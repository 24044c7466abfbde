// Stand-in for the analytics SDK's app metadata (zzq): app id, its label, consent settings.
package com.google.android.gms.measurement.internal;

public class j1_2 {
    public String a;
    public String b;
    public String v;
}
