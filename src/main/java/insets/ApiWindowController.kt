package insets

import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import app.base.SystemBarsHelper
import com.bumptech.glide.c_2

/** Insets controller for Android 11 and later, on the window's WindowInsetsController. */
class ApiWindowController(private val controller: WindowInsetsController?, @JvmField val helper: SystemBarsHelper) : c_2() {
    @JvmField
    var window: Window? = null

    override fun o(behavior: Int) {
        controller?.systemBarsBehavior = behavior
    }

    override fun A() {
        controller?.hide(WindowInsets.Type.systemBars())
    }
}
