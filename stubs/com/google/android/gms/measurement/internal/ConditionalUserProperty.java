// Stand-in for the analytics SDK's conditional user property (zzac): its property c.
package com.google.android.gms.measurement.internal;

public class ConditionalUserProperty {
    public com.google.android.gms.measurement.internal.UserProperty c;
}
