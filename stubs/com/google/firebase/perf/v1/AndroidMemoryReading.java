// Stand-in for the performance SDK's AndroidMemoryReading message.
package com.google.firebase.perf.v1;

/**
 * Fields are public here; protobuf keeps them private.
 */
public class AndroidMemoryReading {
    public AndroidMemoryReading() {}
    public long timestampUs;
    public int usedMemoryKb;
    public AndroidMemoryReading(perfdata.MemoryReadingBuilder b) { timestampUs = b.timestampUs; usedMemoryKb = b.usedMemoryKb; }
    public static perfdata.MemoryReadingBuilder newBuilder() { return new perfdata.MemoryReadingBuilder(); }
}
