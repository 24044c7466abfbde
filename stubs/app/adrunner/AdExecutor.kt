// Stand-in for an ad SDK executor (ad service, not rebuilt): runs posted tasks on the main looper.
package app.adrunner

import android.os.Handler
import android.os.Looper

class AdExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) = handler.post(task)
}
