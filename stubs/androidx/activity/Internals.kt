// Stand-ins for androidx.activity internals (library internals used by the
// merged task classes: app.alarm.ui.ActivityLazyFactory, app.layout.TaskRunnable 7/8,
// app.background.ResultRunnable 1/2).
package androidx.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import results.ResultCallback
import java.util.concurrent.Executor

/** The default back action behind an OnBackPressedDispatcher: kind 1 finishes the activity. */
class DefaultBackAction(@JvmField val activity: ComponentActivity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1 && !activity.isFinishing) activity.finishAfterTransition()
    }
}

/** Holds a runnable waiting for the next frame. */
class NextFrameRunnableHolder {
    @JvmField var runnable: Runnable? = null
}

/** A posted step that runs itself through [runStep]. */
abstract class PostedStep : Runnable {
    companion object {
        @JvmStatic fun runStep(owner: PostedStep) = owner.run()
    }
}

/** Reports "fully drawn" through [executor]. */
class FullyDrawnReporterCore(@JvmField val executor: Executor, @JvmField val reportFullyDrawn: () -> Any) {
    fun fullyDrawnReported() = executor.execute { reportFullyDrawn() }
}

/** Activity-result registry: request codes to keys, keys to callbacks, and results kept for later. */
open class ResultRegistryCore {
    class CallbackEntry(@JvmField val callback: ResultCallback<*>?)

    @JvmField val codeToKey = HashMap<Int, String>()
    @JvmField val keyToCallback = HashMap<String, CallbackEntry>()
    @JvmField val activeKeys = ArrayList<String>()
    @JvmField val parsedResults = HashMap<String, Any?>()
    @JvmField val pendingResults = HashMap<String, ActivityResult>()

    /** Keeps the raw result under its key; false when the request code is unknown. */
    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = codeToKey[requestCode] ?: return false
        activeKeys.remove(key)
        /**
         * Results never reach a registered callback here; the library calls an active one
         * directly.
         */
        pendingResults[key] = ActivityResult(resultCode, data)
        return true
    }
}
