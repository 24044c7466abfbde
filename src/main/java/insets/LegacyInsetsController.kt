/*
 * Hides the system bars and sets their behaviour through a WindowInsetsControllerCompat built from
 * the window and the helper's view.
 */
package insets

import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.base.SystemBarsHelper
import com.bumptech.glide.InsetsController

/** Insets controller for Android 10 and earlier, through the compat controller. */
class LegacyInsetsController(@JvmField val window: Window, @JvmField val helper: SystemBarsHelper) : InsetsController() {
    /**
     * This is built once at construction, so helper.view is read when this object is created, not
     * when the bars are changed.
     */
    private val controller = WindowInsetsControllerCompat(window, helper.view)

    override fun setSystemBarsBehavior(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }

    override fun hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
