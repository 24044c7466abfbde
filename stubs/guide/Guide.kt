// Stand-ins for a bundled library view and its posted step under shrunk names (library internals,
// app.alarm.ui.LazyInitializer kind 10): kind 3 redraws the view.
package guide

import android.content.Context
import android.view.View

open class GuideView(context: Context) : View(context)

class GuideRunnable(@JvmField val view: GuideView, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) view.invalidate()
    }
}
