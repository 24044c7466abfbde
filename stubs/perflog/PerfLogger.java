// Stand-in for the performance SDK's AndroidLogger.
package perflog;

public class PerfLogger {
    public static perflog.PerfLogger instance = new perflog.PerfLogger();
    public static PerfLogger getInstance() { return instance; }
    public void warn(String message) { android.util.Log.w("FirebasePerformance", message); }
}
