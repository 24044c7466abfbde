// Stand-in for the analytics SDK's job-service runner (a = the service).
package com.google.android.gms.measurement.internal;

public class JobServiceRunner {
    public Object a;
}
