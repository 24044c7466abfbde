package launcher

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

// Starts the timer and stopwatch services when the app goes to the background; they call
// startForeground themselves.
object ServiceLauncher {
    /**
     * From Android 8 the started service must call startForeground soon after starting.
     */
    @JvmStatic
    fun start(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
