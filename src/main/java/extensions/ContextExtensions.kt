package extensions

import android.content.Context
import app.tracker.AlarmPreferences
import utils.AlarmDatabase
import utils.AlarmUtils

/** The app's alarm settings. */
fun Context.prefs(): AlarmPreferences = AlarmUtils.getConfig(this)

/** The alarms table. */
fun Context.dao(): AlarmDatabase = AlarmUtils.getDbHelper(this)
