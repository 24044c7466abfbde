// Stand-in for WorkManager's internal WorkForegroundUpdater.
package workutils;

public class SystemForegroundUpdater extends updates.ForegroundUpdater implements work.ForegroundUpdater {
    public java.util.concurrent.Executor taskExecutor;
}
