// Stand-in for the performance SDK's GaugeManager (its shrunk static entry points).
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    public static void d(com.google.firebase.perf.session.gauges.GaugeManager manager, String sessionId, perfdata.ProcessState state) { }
    public static void a(com.google.firebase.perf.session.gauges.GaugeManager manager, String sessionId, perfdata.ProcessState state) { }
}
