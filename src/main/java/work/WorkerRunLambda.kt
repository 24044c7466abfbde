package work

import androidx.work.CoroutineWorker
import results.ResultHolder

/**
 * Coroutine body that is meant to complete [holder] for [worker]; it always fails.
 */
class WorkerRunLambda constructor(
    val holder: ResultHolder,
    val worker: CoroutineWorker,
) {

    /**
     * Always throws IllegalStateException, so holder is never completed here.
     */
    suspend fun run() {
        error("Not implemented")
    }
}
