// Stand-in for kotlinx.coroutines' JobSupport as the shrunk build called it (invokeOnCompletion).
package coroutines;

public abstract class DeferredJob {
    public abstract Object invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1 handler);
}
