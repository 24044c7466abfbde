// Stand-in for the analytics SDK's engine task (b = the engine).
package com.google.android.gms.measurement.internal;

public class EngineTask {
    public com.google.android.gms.measurement.internal.AnalyticsEngine b;
}
