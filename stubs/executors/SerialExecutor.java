// Stand-in for WorkManager's internal SerialExecutorImpl.
package executors;

public class SerialExecutor {
    public Object lock = new Object();
    public void scheduleNext() { }
    /** Runs the task at once, so tasks run in the order given. */
    public void execute(Runnable task) { task.run(); }
}
