// Stand-in for the AbstractFuture cancellation marker of WorkManager's futures.
package futures;

public class CancellationMarker extends Cancellation {
}
