package insets

import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.base.SystemBarsHelper
import com.bumptech.glide.c_2

/** Insets controller for Android 10 and earlier, through the compat controller. */
class LegacyInsetsController(@JvmField val window: Window, @JvmField val helper: SystemBarsHelper) : c_2() {
    private val controller = WindowInsetsControllerCompat(window, helper.view)

    override fun o(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }

    override fun A() {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
