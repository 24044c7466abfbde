// Stand-in for the performance SDK's CpuGaugeCollector.
package metrics;

public class CpuCollector {
    public java.util.concurrent.ConcurrentLinkedQueue cpuReadings = new java.util.concurrent.ConcurrentLinkedQueue();
    public com.google.firebase.perf.v1.CpuMetricReading createReading(perfutil.Timer source) { return null; }
}
