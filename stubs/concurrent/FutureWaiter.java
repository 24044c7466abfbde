// Stand-in for concurrent-futures' AbstractResolvableFuture.Waiter.
package concurrent;

public class FutureWaiter {
}
