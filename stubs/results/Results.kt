// Stand-ins for a bundled library's result holder and result callback (library internals, used by
// app.ads.TaskRunner kind 12 and app.background.ResultRunnable).
package results

class ResultHolder(@JvmField val result: Any?)

fun interface ResultCallback<T> {
    fun onResult(result: T)
}
