package app.base

import android.view.View

/** The window's decor view, handed to the insets controllers. */
open class SystemBarsHelper(@JvmField val view: View)
