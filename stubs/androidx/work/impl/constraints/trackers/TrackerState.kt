// Stand-in for a WorkManager constraint tracker: currentState is the current value
// (used by app.ads.TaskRunner kind 20).
package androidx.work.impl.constraints.trackers

class TrackerState {
    @JvmField var currentState: Any? = null
}
