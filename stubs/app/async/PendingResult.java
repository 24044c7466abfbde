// Stand-in for the crash SDK's task (continuation on an executor).
package app.async;

public class PendingResult {
    /**
     * Returns null here; a real task gives a new task.
     */
    public Object chain(java.util.concurrent.Executor executor, Object continuation) { return null; }
}
