// Stand-in for a ListenableFuture of the ad SDK.
package app.concurrent;

public interface FutureResult {
    Object get() throws InterruptedException, java.util.concurrent.ExecutionException;
}
