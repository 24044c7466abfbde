package work

import androidx.work.CoroutineWorker

/**
 * Runs the worker and completes its future with the result or the failure.
 */
class WorkerExecutionLambda constructor(val worker: CoroutineWorker) {

    suspend fun run() {
        // Catches every Throwable, cancellation included, so the future always gets a result or a
        // failure.
        try {
            val result = worker.callDoWork()
            worker.resultFuture.set(result)
        } catch (throwable: Throwable) {
            worker.resultFuture.setException(throwable)
        }
    }
}
