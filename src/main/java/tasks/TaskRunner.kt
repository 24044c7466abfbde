package tasks

import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the main thread: on the main thread the task goes to a background executor, on
 * any other thread it runs at once.
 */
object TaskRunner {
    /** Reading it makes sure the runner is set up before its first use. */
    @JvmField
    val MARKER = Any()

    /**
     * Cached pool: each queued task gets an idle or a new thread, and the pool is never shut down
     * here.
     */
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun run(task: () -> Any?) = ensureBackgroundThread(task)

    @JvmStatic
    fun run(task: Runnable) = ensureBackgroundThread { task.run() }

    @JvmStatic
    fun ensureBackgroundThread(task: () -> Any?) {
        // Off the main thread the task runs inline, so the caller blocks until it has finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executor.execute { task() }
        } else {
            task()
        }
    }
}
