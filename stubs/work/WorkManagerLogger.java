// Stand-in for WorkManager's internal Logger under its shrunk name.
package work;

import android.util.Log;

public class WorkManagerLogger {
    private static final WorkManagerLogger INSTANCE = new WorkManagerLogger();
    public int level = Log.INFO;

    public static WorkManagerLogger get() { return INSTANCE; }
    /**
     * No length cap here; WorkManager keeps only the first 20 characters of name.
     */
    public static String createTag(String name) { return "WM-" + name; }
    public void debug(String tag, String message) { if (level <= Log.DEBUG) Log.d(tag, message); }
    public void warn(String tag, String message) { if (level <= Log.WARN) Log.w(tag, message); }
    public void log(String tag, String message) { debug(tag, message); }
    public void error(String tag, String message) { if (level <= Log.ERROR) Log.e(tag, message); }
    public void errorWithThrowable(String tag, String message, Throwable t) { if (level <= Log.ERROR) Log.e(tag, message, t); }
}
