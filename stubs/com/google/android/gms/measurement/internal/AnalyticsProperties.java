// Stand-in for the analytics SDK's properties (zzik): cached app instance id h.
package com.google.android.gms.measurement.internal;

public class AnalyticsProperties {
    public java.util.concurrent.atomic.AtomicReference h = new java.util.concurrent.atomic.AtomicReference();
}
