package com.bumptech.glide

import android.app.Activity
import callbacks.ListCallback
import com.commons.clocktimee.activities.BaseActivity

/**
 * The window insets controller type used by the full-screen screens, plus the duration-picker,
 * alarm-sound and keyboard helpers of FragmentHelper under the names the screens call.
 */
abstract class InsetsController {
    /** Sets the system bars behaviour (2: bars shown transiently by a swipe). */
    abstract fun setSystemBarsBehavior(behavior: Int)

    /** Hides the status and navigation bars. */
    abstract fun hideSystemBars()

    companion object {
        /**
         * Shows the duration picker with the current value in seconds. flags is the compiled
         * default-argument mask of the call and changes nothing here.
         */
        @JvmStatic
        fun showDurationPicker(activity: Activity, seconds: Int, cancelCallback: (() -> Unit)?, callback: (Int) -> Unit, flags: Int) {
            FragmentHelper.showDurationPicker(activity, seconds, cancelCallback, callback)
        }

        /** Loads the device's alarm sounds and hands the list to the callback. */
        @JvmStatic
        fun loadAlarmSounds(activity: BaseActivity, callback: ListCallback) {
            FragmentHelper.loadRingtones(activity, callback)
        }

        /** Hides the soft keyboard. */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            FragmentHelper.hideSoftInputOnMainThread(activity)
        }
    }
}
