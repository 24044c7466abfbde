// Stand-ins for a bundled library's thread factory settings and settable result (library internals,
// used by app.ads.TaskRunner kinds 11 and 12).
package concurrent

import android.os.StrictMode

class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

interface SettableResult {
    fun set(value: Any?): Boolean
    fun setException(throwable: Throwable): Boolean
}
