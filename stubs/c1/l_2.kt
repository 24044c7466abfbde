// Stand-in for a coroutine-backed listenable future under its shrunk name (library internal,
// app.transform.DispatchLambda kind 14): a = the settable future it exposes (l = fail with a cause).
package c1

import java.util.concurrent.CompletableFuture

class JobFuture : CompletableFuture<Any?>() {
    fun l(cause: Throwable): Boolean = completeExceptionally(cause)
}

class l_2 {
    @JvmField val a = JobFuture()
}
