// Stand-in for kotlinx.coroutines' CompletedExceptionally.
package coroutines;

/**
 * The no-argument constructor leaves cause null, unlike kotlinx.coroutines, whose cause is never
 * null.
 */
public class CompletedFailure {
    public CompletedFailure() {}
    public Throwable cause;
    public boolean handled;
    public CompletedFailure(Throwable cause, boolean handled) { this.cause = cause; this.handled = handled; }
}
