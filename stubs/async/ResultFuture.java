// Stand-in for a ListenableFuture the shrunk WorkManager code waits on.
package async;

public interface ResultFuture {
    Object get() throws Exception;
}
