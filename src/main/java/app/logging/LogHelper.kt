package app.logging

import android.util.Log

/** The app's debug log: each call writes prefix + message under the given tag. */
object LogHelper {
    @JvmStatic
    fun log(prefix: String, message: Any?, tag: String) {
        // A null message is written as the text "null", e.g. prefix "id=" gives "id=null".
        Log.d(tag, prefix + message)
    }

    @JvmStatic
    fun logMessage(prefix: String, message: Any?, tag: String) {
        Log.i(tag, prefix + message)
    }

    @JvmStatic
    fun logError(prefix: String, message: Any?, tag: String) {
        Log.e(tag, prefix + message)
    }

    @JvmStatic
    fun logException(prefix: String, message: Any?, tag: String) {
        // Exceptions are logged at warn level, not error.
        Log.w(tag, prefix + message)
    }

    /** Joins three parts of a log message. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = startMessage(first, second, third).toString()

    /** Starts a log message from three parts, for further appends. */
    @JvmStatic
    fun startMessage(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)

    /** Whether a work state (WorkManager's order: 2 succeeded, 3 failed, 5 cancelled) is final. */
    @JvmStatic
    fun isFinished(state: Int): Boolean = state == 2 || state == 3 || state == 5

    /** Applies a fragment operation's final state to its view: 1 removed, 2 visible, 3 gone, 4 invisible. */
    @JvmStatic
    fun applyState(view: android.view.View?, state: Int) {
        // A null view is ignored.
        if (view == null) return
        when (state) {
            // State 1 removes the view only when its parent is a ViewGroup. Any state outside 1 to
            // 4 leaves the view unchanged.
            1 -> (view.parent as? android.view.ViewGroup)?.removeView(view)
            2 -> view.visibility = android.view.View.VISIBLE
            3 -> view.visibility = android.view.View.GONE
            4 -> view.visibility = android.view.View.INVISIBLE
        }
    }
}
