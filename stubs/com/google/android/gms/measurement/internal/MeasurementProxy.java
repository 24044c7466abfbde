// Stand-in for the analytics SDK's measurement-proxy interface.
package com.google.android.gms.measurement.internal;

public interface MeasurementProxy {
    void Y(String value);
    void a(String first, String second, android.os.Bundle bundle);
    java.util.List b(String first, String second);
    java.util.Map c(String first, String second, boolean flag);
    void d(android.os.Bundle bundle);
    String e();
    void f(String first, String second, android.os.Bundle bundle);
    String g();
    long i();
    int j(String value);
    String k();
    String l();
    void q(String value);
}
