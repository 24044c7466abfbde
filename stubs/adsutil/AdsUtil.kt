// Stand-in for the ad SDK's debug-logging state and its logger (used by
// app.util.AndroidUtils.updateAdDebugLogging).
package adsutil

import android.util.Log

object AdDebugState {
    @JvmField
    val lock = Any()

    @JvmField
    var isEnabled = false
}

object AdLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Ads", message)
    }

    @JvmStatic
    fun logError(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}
