// Stand-in for the commons library's activity task: kind 2 hides the soft keyboard on the main thread.
package tasks

import android.app.Activity
import com.bumptech.glide.FragmentHelper

class ActivityRunnable(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        FragmentHelper.hideSoftInput(activity)
    }
}
