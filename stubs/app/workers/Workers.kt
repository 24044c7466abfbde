// Stand-ins for WorkManager workers whose state is private in the real library (CoroutineWorker's
// result future and job, ConstraintTrackingWorker's delegate, lock and flags), as the merged
// app.layout.TaskRunnable kinds 11 and 26 read them; the public parts come from the real WorkerParameters.
package app.workers

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import futures.SettableFuture
import kotlinx.coroutines.Job
import java.util.UUID
import java.util.concurrent.Executor

object WorkerTags {
    @JvmField val TAG = "WM-ConstraintTrkngWrkr"
}

class CoroutineWorker(@JvmField val job: Job) {
    @JvmField val future = SettableFuture()
}

class ConstraintTrackingWorker(@JvmField val applicationContext: Context, @JvmField val workerParameters: WorkerParameters) {
    @JvmField val future = SettableFuture()
    @JvmField val lock = Any()
    @Volatile @JvmField var areConstraintsUnmet = false
    @JvmField var delegate: ListenableWorker? = null

    val inputData: Data get() = workerParameters.inputData
    val id: UUID get() = workerParameters.id
    val backgroundExecutor: Executor get() = workerParameters.backgroundExecutor
    val workerFactory: WorkerFactory get() = workerParameters.workerFactory
}
