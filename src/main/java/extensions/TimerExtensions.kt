package extensions

import android.content.Context
import utils.AlarmUtils

/** Ends the alert of timer [timerId] (its sound and notification). */
fun Context.cancelTimer(timerId: Int) = AlarmUtils.cancelTimer(this, timerId)
