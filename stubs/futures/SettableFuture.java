// Stand-in for WorkManager's internal SettableFuture (value slot, set/setFuture/setException).
package futures;

/**
 * get returns null at once, and setException and setFuture do nothing and return false, unlike
 * WorkManager's, which waits and completes.
 */
public class SettableFuture extends ResultFuture {
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return null; }
    public boolean setFuture(Object future) { return false; }
    public boolean setException(Throwable throwable) { return false; }
    public synchronized boolean set(Object result) { if (value != null) return false; value = result; return true; }
}
