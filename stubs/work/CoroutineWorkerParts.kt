// Stand-in for CoroutineWorker's internal members: callDoWork() = doWork(), resultFuture = the
// worker's result future (set, setException). Only what work/ calls.
package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.Collections
import java.util.WeakHashMap

suspend fun CoroutineWorker.callDoWork(): ListenableWorker.Result = doWork()

val CoroutineWorker.resultFuture: WorkerResultFuture
    get() = synchronized(resultFutures) { resultFutures.getOrPut(this) { WorkerResultFuture() } }

private val resultFutures: MutableMap<CoroutineWorker, WorkerResultFuture> = Collections.synchronizedMap(WeakHashMap())

class WorkerResultFuture {
    @JvmField val future: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
    fun set(result: ListenableWorker.Result) = future.set(result)
    fun setException(throwable: Throwable) = future.setException(throwable)
}
