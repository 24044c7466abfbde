// Stand-in for androidx ProcessLifecycleOwner's private counters and flags, as the merged
// app.layout.TaskRunnable kind 10 (its delayed pause/stop step) reads them.
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ProcessLifecycleOwner : LifecycleOwner {
    @JvmField var startedCounter = 0
    @JvmField var resumedCounter = 0
    @JvmField var pauseSent = true
    @JvmField var stopSent = true
    @JvmField val registry = LifecycleRegistry(this)

    override val lifecycle get() = registry
}
