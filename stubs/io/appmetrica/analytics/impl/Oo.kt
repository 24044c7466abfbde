// Stand-in for a shrunk-name listener runnable (library internal). Kind 3: when a delegated worker's
// future is done, its result becomes the tracking worker's result, or a retry once constraints were lost.
package io.appmetrica.analytics.impl

import androidx.work.ListenableWorker
import app.workers.ConstraintTrackingWorker
import java.util.concurrent.Future

class Oo(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        if (kind != 3) return
        val worker = target as ConstraintTrackingWorker
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                try {
                    worker.future.set((argument as Future<*>).get())
                } catch (e: Exception) {
                    worker.future.setException(e)
                }
            }
        }
    }
}
