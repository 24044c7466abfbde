// Stand-in for WorkManager's ForegroundProcessor.
package foreground;

public interface ForegroundProcessor {
    void startForeground(String workSpecId, info.ForegroundInfo info);
}
