// Stand-in for CoroutineWorker's internal members as the shrunk build named them: a() = doWork(),
// f = the worker's result future (k = set, l = setException). Only what work/ calls.
package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.Collections
import java.util.WeakHashMap

suspend fun CoroutineWorker.a(): ListenableWorker.Result = doWork()

val CoroutineWorker.f: WorkerResultFuture
    get() = synchronized(resultFutures) { resultFutures.getOrPut(this) { WorkerResultFuture() } }

private val resultFutures: MutableMap<CoroutineWorker, WorkerResultFuture> = Collections.synchronizedMap(WeakHashMap())

class WorkerResultFuture {
    @JvmField val future: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
    fun k(result: ListenableWorker.Result) = future.set(result)
    fun l(throwable: Throwable) = future.setException(throwable)
}
