/*
 * Exposes three views held statically on MainActivity through @JvmStatic getters, so Java callers
 * can reach them as plain static methods.
 */
package app.alarm.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.norsadex.clock.sleeptracker.activities.MainActivity

object MainActivityViews {
    @JvmStatic
    fun getIvimport(): ImageView = MainActivity.ivimport

    @JvmStatic
    fun getMyView(): View = MainActivity.myView

    @JvmStatic
    fun getRvimport(): RelativeLayout = MainActivity.rvimport
}
