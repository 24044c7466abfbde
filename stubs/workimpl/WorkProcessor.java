// Stand-in for WorkManager's internal Processor (running and enqueued workers).
package workimpl;

public class WorkProcessor {
    public Object lock = new Object();
    public java.util.Map foregroundWorkers = new java.util.HashMap();
    public java.util.Map enqueuedWorkers = new java.util.HashMap();
}
