// Stand-in for the Play-services task completion source (outside SDK): completes a future once.
package tasks

import java.util.concurrent.CompletableFuture

class TaskCompletion {
    @JvmField val task = CompletableFuture<Any?>()

    fun setResult(result: Any?) {
        check(task.complete(result)) { "Task is already complete" }
    }

    fun setException(e: Exception) {
        check(task.completeExceptionally(e)) { "Task is already complete" }
    }

    /** Completes with [result] unless already complete. */
    fun d(result: Any?): Boolean = task.complete(result)
}
