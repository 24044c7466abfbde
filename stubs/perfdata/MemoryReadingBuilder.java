// Stand-in for the performance SDK's AndroidMemoryReading.Builder.
package perfdata;

public class MemoryReadingBuilder {
    public long timestampUs;
    public int usedMemoryKb;
    /**
     * Setters return void here, not the builder as protobuf-lite builders do.
     */
    public void setTimestampUs(long value) { timestampUs = value; }
    public void setUsedMemoryKb(int value) { usedMemoryKb = value; }
    public Object build() { return new com.google.firebase.perf.v1.AndroidMemoryReading(this); }
}
