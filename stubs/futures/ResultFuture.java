// Stand-in for WorkManager's SettableFuture as its foreground task sees it (value slot, set, setException).
package futures;

public abstract class ResultFuture {
    public Object value;
    public abstract boolean set(Object result);
    public abstract boolean setException(Throwable throwable);
}
