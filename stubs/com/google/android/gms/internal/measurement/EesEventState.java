// Stand-in for the analytics SDK's EES event state (original, current, created events).
package com.google.android.gms.internal.measurement;

public class EesEventState {
    public com.google.android.gms.internal.measurement.EesEvent a;
    public com.google.android.gms.internal.measurement.EesEvent b;
    public java.util.ArrayList c = new java.util.ArrayList();
}
