// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (delegate future).
package futures;

/**
 * The completer is held directly here, where concurrent-futures keeps only a weak reference to it.
 */
public class CompleterFuture {
    public CompleterFuture() {}
    public futures.FutureCompleter completer;
    public futures.SettableFuture delegate = new futures.SettableFuture();
    public CompleterFuture(futures.FutureCompleter completer) { this.completer = completer; }
}
