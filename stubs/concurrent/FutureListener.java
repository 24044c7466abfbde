// Stand-in for concurrent-futures' AbstractResolvableFuture.Listener.
package concurrent;

public class FutureListener {
}
