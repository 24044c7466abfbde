// Stand-in for WorkManager's internal DelayedWorkTracker.
package delay;

public class DelayedWorkTracker {
    public static String TAG = "DelayedWorkTracker";
    public workimpl.WorkScheduler scheduler;
}
