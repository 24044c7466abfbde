// Stand-in for WorkManager's internal WorkerWrapper (runs one WorkSpec).
package workimpl;

public class WorkerRunner {
    public static String TAG = "WorkerWrapper";
    public futures.SettableFuture future;
    public workmodel.WorkSpec workSpec;
    public androidx.work.ListenableWorker.Result result;
    public androidx.work.ListenableWorker worker;
    /**
     * Does nothing here, while WorkerWrapper's version acts on the finished worker's result.
     */
    public void onWorkFinished() { }
}
