// Stand-in for the performance SDK's Timer (base wall time plus elapsed micros).
package perfutil;

public class Timer {
    public long baseTime;
    public long startNanos = System.nanoTime();
    public long elapsed() { return (System.nanoTime() - startNanos) / 1000L; }
}
