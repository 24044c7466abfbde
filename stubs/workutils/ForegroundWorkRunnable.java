// Stand-in for WorkManager's internal WorkForegroundRunnable.
package workutils;

public class ForegroundWorkRunnable {
    public static String TAG = "WorkForegroundRunnable";
    public futures.SettableFuture future;
    public workmodel.WorkSpec workSpec;
    public work.ForegroundUpdater foregroundUpdater;
    public android.content.Context context;
    public androidx.work.ListenableWorker worker;
}
