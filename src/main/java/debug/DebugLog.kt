package debug

import android.util.Log

/** Debug logging of a value after a prefix. */
object DebugLog {
    @JvmStatic
    fun logValue(value: Any?, prefix: String, tag: String) {
        // A null value is logged as the text "null".
        Log.d(tag, prefix + value)
    }
}
