// Stand-in for the analytics SDK's event params (zzau): the bundle a.
package com.google.android.gms.measurement.internal;

public class EventParams {
    public EventParams() {}
    public android.os.Bundle a;
    public EventParams(android.os.Bundle a) { this.a = a; }
    public android.os.Bundle f() { return new android.os.Bundle(a); }
}
