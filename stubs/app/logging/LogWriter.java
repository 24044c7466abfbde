// Stand-in for the crash SDK's log file writer.
package app.logging;

public interface LogWriter {
    void write(long timestamp, String message);
}
