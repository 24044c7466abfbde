/*
 * Hides the system bars and sets their behaviour through a platform WindowInsetsController. When
 * the controller passed in is null, both calls do nothing.
 */
package insets

import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import app.base.SystemBarsHelper
import com.bumptech.glide.InsetsController

/** Insets controller for Android 11 and later, on the window's WindowInsetsController. */
class ApiWindowController(private val controller: WindowInsetsController?, @JvmField val helper: SystemBarsHelper) : InsetsController() {
    @JvmField
    var window: Window? = null

    override fun setSystemBarsBehavior(behavior: Int) {
        // behavior is passed through unchanged, so it takes the platform's behaviour constants.
        controller?.systemBarsBehavior = behavior
    }

    override fun hideSystemBars() {
        controller?.hide(WindowInsets.Type.systemBars())
    }
}
