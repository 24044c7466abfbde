/*
 * Reads and writes alarm, snooze, timer-sound and picker settings in one SharedPreferences store,
 * which prefs, sharedPrefs and preferences all return. The last alarm and the last timer are kept
 * as Gson JSON strings. Loading picks one of two model classes depending on whether the raw text
 * contains a "b" key, and a missing or unparseable value yields null. Alias methods forward to a
 * single implementation, so a key or default changed there affects every caller.
 */
package app.tracker

import android.content.Context
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.ObfuscatedAlarm
import com.norsadex.clock.sleeptracker.models.ObfuscatedTimer
import com.bumptech.glide.AppUtils
import com.google.android.gms.internal.measurement.h1_2
import serialization.GsonProvider

class AlarmPreferences(context: Context, type: Int) : h1_2(context, type) {

    /** The app's settings file, read under each name the callers use. */
    val prefs: android.content.SharedPreferences get() = this.c
    val sharedPrefs: android.content.SharedPreferences get() = prefs
    val preferences: android.content.SharedPreferences get() = prefs
    val context: Context get() = this.b

    /** Snooze length in minutes (default 10). */
    fun getSnoozeMinutes(): Int = prefs.getInt("snooze_delay", 10)
    /**
     * apply updates the in-memory map at once and queues the disk write, so the next
     * getSnoozeMinutes already sees the new value.
     */
    fun setSnoozeMinutes(minutes: Int) = prefs.edit().putInt("snooze_delay", minutes).apply()
    fun getSnoozeDuration(): Int = getSnoozeMinutes()
    fun updateSnoozeTime(minutes: Int) = setSnoozeMinutes(minutes)

    /**
     * Returns false when the key was never written.
     */
    fun isWeekStartSunday(): Boolean = prefs.getBoolean("sunday_first", false)

    /** The alarm dialog editor's choice of time picker (Material picker or the platform dialog). */
    val useMaterialTimePicker: Boolean get() = prefs.getBoolean("use_material_time_picker", true)

    fun saveAlarm(alarm: Alarm) = saveLastAlarm(alarm)

    fun getLastTimer(): com.norsadex.clock.sleeptracker.models.Timer? = loadLastTimer()

    /**
     * The "b" check is a substring test on the raw text, not a parse of the keys. Any failure to
     * parse into the chosen model is caught and returns null.
     */
    fun loadLastAlarm(): com.norsadex.clock.sleeptracker.models.Alarm? {
        val str = this.c.getString("alarm_last_config", null)
        android.util.Log.v("DEVLOG111", "Retrieving last alarm config: $str")
        return if (str != null) {
            try {
                // Obfuscated configs carry a "b" key
                if (str.contains("\"b\"", false)) {
                    android.util.Log.d("DEVLOG111", "Parsing obfuscated alarm")
                    GsonProvider.gson.fromJson(str, ObfuscatedAlarm::class.java).toAlarm()
                } else {
                    android.util.Log.d("DEVLOG111", "Parsing normal alarm")
                    GsonProvider.gson.fromJson(str, com.norsadex.clock.sleeptracker.models.Alarm::class.java)
                }
            } catch (e: Exception) {
                try {
                    android.util.Log.d("DEVLOG111", "Error parsing alarm config: ${e.message}")
                    null
                }
                catch (e: Exception) {
                    android.util.Log.v("DEVLOG111", ":catchhh111111    ${e.message}")
                    null
                }
            }
        } else {
            null
        }

    }

    fun getMaxReminderSecs(): Int {
        return this.c.getInt("alarm_max_reminder_secs", 300) // Default 5 minutes
    }

    /**
     * Uses the same two-model dispatch as loadLastAlarm, keyed on "timer_last_config" and without
     * logging. Absent or unparseable text gives null.
     */
    fun loadLastTimer(): com.norsadex.clock.sleeptracker.models.Timer? {
        val str = this.c.getString("timer_last_config", null)
        return if (str != null) {
            try {
                if (str.contains("\"b\"", false)) {
                    GsonProvider.gson.fromJson(str, ObfuscatedTimer::class.java).toTimer()
                } else {
                    GsonProvider.gson.fromJson(str, com.norsadex.clock.sleeptracker.models.Timer::class.java)
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun getTimerSoundUri(): String {
        // The default is resolved before the lookup, even when a URI is already stored. The !!
        // holds because getString returns that default when the key is absent.
        val defAlarmUri = AppUtils.defaultSound(this.b).uri
        return this.c.getString("timer_sound_uri", defAlarmUri)!!
    }


    /**
     * Writes the key that loadLastAlarm reads. Errors are logged and swallowed, so callers cannot
     * tell whether the save happened.
     */
    fun saveLastAlarm(alarm: Alarm) {
        try {
            // Serialize the alarm object to a JSON string
            val timerJson = GsonProvider.gson.toJson(alarm)

            // Log the current config being saved for debugging
            android.util.Log.d("DEVLOG111", "Setting last alarm config: $timerJson")

            // Save the JSON string to SharedPreferences
            this.c.edit()
                .putString("alarm_last_config", timerJson)
                .apply()
        } catch (e: Exception) {
            // Use android.util.Log.v to log any errors during the save process
            android.util.Log.v("DEVLOG111", ":catchhh----------------------- ${e.message}")
        }
    }
}
