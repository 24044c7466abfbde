// Stand-in for concurrent-futures' ResolvableFuture under its shrunk name.
package futures;

public class StopwatchFragment extends futures.SettableFuture {
}
