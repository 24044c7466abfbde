// Stand-ins for Material's SideSheetBehavior internals (its drag helper, state and settling runnable are
// private there), as the merged app.layout.TaskRunnable's last branch reads them.
package app.sidesheet

import android.view.View

/** Drags the sheet; continueSettling() is true while the settle animation still runs. */
fun interface SheetDragHelper {
    fun continueSettling(): Boolean
}

open class SideSheetBehavior<V : View> {
    /** The drag helper (i) and the state (h): 2 = settling. */
    @JvmField var i: SheetDragHelper? = null
    @JvmField var h = 5

    /** Sets the state. */
    fun w(state: Int) {
        h = state
    }
}

class StateSettlingTracker(@JvmField val behavior: SideSheetBehavior<*>) {
    @JvmField var continueSettlingRunnablePosted = false
    @JvmField var targetState = 0
    @JvmField var view: View? = null

    /** Posts the settling step again for [state] unless one is already posted. */
    fun continueSettlingToState(state: Int) {
        targetState = state
        val v = view ?: return
        if (!continueSettlingRunnablePosted) {
            v.postOnAnimation(app.layout.TaskRunnable(29, this))
            continueSettlingRunnablePosted = true
        }
    }
}
