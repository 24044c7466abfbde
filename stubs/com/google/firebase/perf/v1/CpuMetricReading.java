// Stand-in for the performance SDK's CpuMetricReading message.
package com.google.firebase.perf.v1;

public class CpuMetricReading {
}
