// Stand-in for the analytics SDK's network component (runtime b).
package com.google.android.gms.measurement.internal;

public class NetworkComponent {
    public Object b;
}
