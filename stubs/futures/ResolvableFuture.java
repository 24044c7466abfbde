// Stand-in for concurrent-futures' ResolvableFuture.
package futures;

public class ResolvableFuture extends futures.SettableFuture {
}
