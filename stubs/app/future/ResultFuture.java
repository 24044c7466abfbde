// Stand-in for a future the ad SDK waits on.
package app.future;

public interface ResultFuture {
    Object get() throws InterruptedException, java.util.concurrent.ExecutionException;
}
