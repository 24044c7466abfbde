// Stand-in for the AbstractFuture cancellation marker as its foreground task sees it.
package futures;

public class Cancellation {
}
