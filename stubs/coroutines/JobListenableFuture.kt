// Stand-in for a coroutine-backed listenable future (library internal,
// app.transform.DispatchLambda kind 14): future = the settable future it exposes (setException =
// fail with a cause).
package coroutines

import java.util.concurrent.CompletableFuture

class JobFuture : CompletableFuture<Any?>() {
    fun setException(cause: Throwable): Boolean = completeExceptionally(cause)
}

class JobListenableFuture {
    @JvmField val future = JobFuture()
}
