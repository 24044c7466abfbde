// Stand-in for concurrent-futures' AbstractResolvableFuture.
package concurrent;

public abstract class ResolvableFutureBase {
}
