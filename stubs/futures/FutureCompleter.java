// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer internals (tag, future, cancellation future).
package futures;

public class FutureCompleter {
    public Object tag;
    public Object future;
    public Object cancellationFuture;
}
