// Stand-in for a bundled library's deferred call (a pair of values) and the handler that takes it
// (library internals, used by app.ads.TaskRunner kind 1).
package deferred

class DeferredCall(@JvmField val first: Any?, @JvmField val second: Any?)

fun interface DeferredHandler {
    fun handle(first: Any?, second: Any?)
}
