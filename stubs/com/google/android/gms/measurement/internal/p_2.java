// Stand-in for the analytics SDK's event params (zzau): the bundle a.
package com.google.android.gms.measurement.internal;

public class p_2 {
    public p_2() {}
    public android.os.Bundle a;
    public p_2(android.os.Bundle a) { this.a = a; }
    public android.os.Bundle f() { return new android.os.Bundle(a); }
}
