// Stand-in for a WorkManager constraint controller that keeps the latest tracker value and notifies
// its callback (library internal, used by app.ads.TaskRunner kind 20).
package constraints

abstract class ConstraintListener {
    @JvmField var latestValue: Any? = null
    @JvmField var callback: Any? = null

    abstract fun notifyCallback(callback: Any?, value: Any?)
}
