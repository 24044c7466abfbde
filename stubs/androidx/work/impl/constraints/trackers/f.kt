// Stand-in for a WorkManager constraint tracker under its shrunk name: e is the current value
// (used by app.ads.TaskRunner kind 20).
package androidx.work.impl.constraints.trackers

class f {
    @JvmField var e: Any? = null
}
