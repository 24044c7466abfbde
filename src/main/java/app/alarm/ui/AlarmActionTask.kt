/*
 * Runs one of several unrelated jobs picked by an integer kind, as a no-argument function that
 * returns Unit for side-effect jobs and a value for the rest. Both constructors fill the same
 * three fields, and each branch casts target and payload to the types its kind needs. The jobs
 * cover alarm and timer database work whose results go to the main thread or a callback, the
 * building of serialization descriptors, and small UI actions.
 */
package app.alarm.ui

import actions.BuilderAction
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.ads.TaskRunner as UiRunnable
import utils.AlarmUtils
import app.alarm.editor.AlarmEditor
import app.timer.TimerHelper
import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.norsadex.clock.sleeptracker.models.Timer
import com.bumptech.glide.AppUtils
import com.commons.clocktimee.activities.BaseActivity
import kotlinx.serialization.json.internal.JsonException
import serial.SealedSerializer
import serial.SerializerAction
import serial.builders.DescriptorBuilders
import descriptors.Descriptor
import serial.descriptors.PolymorphicKind
import serial.descriptors.SerialKind
import serial.enums.EnumDescriptor
import serial.enums.EnumValuesSerializer
import serial.json.AlternativeNames
import serial.json.JsonFormat
import serial.jsonimpl.NamingChecks
import androidx.room.RoomSQLiteQuery as SqlQuery
import storage.util.CursorHelper
import androidx.room.RoomDatabase
import app.tracker.TimerStateParser
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * A kind paired with a target or payload of a different type than its branch casts to fails with
 * ClassCastException on invoke.
 */
class AlarmActionTask : () -> Any? {
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(kind: Int, context: Context, payload: Any?) {
        this.kind = kind
        this.target = context
        this.payload = payload
    }

    /**
     * Takes payload first and accepts a target of any type, which the branches that cast target to
     * a serializer, string, view, helper or callback need.
     */
    constructor(payload: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as IntentHandlerActivity
            val db = AlarmUtils.db(activity)
            val alarm = payload as Alarm
            // The id returned by insertAlarm is written back before the alarm is handed to the
            // UI-thread runnable.
            alarm.id = db.insertAlarm(alarm)
            activity.runOnUiThread(UiRunnable(activity, 5, alarm))
            Unit
        }
        1 -> {
            val activity = target as IntentHandlerActivity
            AppUtils.openNotificationSettings(activity)
            val timerHelper = AlarmUtils.timerHelper(activity)
            val timer = payload as Timer
            timerHelper.saveTimer(timer, TimerSavedCallback(activity, timer, 3))
            Unit
        }
        2 -> {
            val sealedKind = PolymorphicKind.SEALED
            val typeParameters = arrayOf<Descriptor>()
            val builder = SerializerAction(target as SealedSerializer, 1)
            // Returns the descriptor built with payload as its name, of sealed polymorphic kind
            // and with no type parameters.
            DescriptorBuilders.buildDescriptor(payload as String, sealedKind, typeParameters, builder)
        }
        3 -> {
            Log.d("DEVA1414", ":-------------------- ")
            // apply saves asynchronously but updates the preferences in memory at once, so code
            // run by the click that follows already reads the flag as true.
            AlarmUtils.config((payload as AlarmEditor).activity as BaseActivity).prefs.edit()
                .putBoolean("was_alarm_warning_shown", true).apply()
            (target as View).performClick()
            Unit
        }
        4 -> {
            // The read runs on the calling thread, and only the result is posted to the main
            // looper.
            val alarms = AlarmUtils.db(payload as Context).getAlarms()
            Handler(Looper.getMainLooper()).post(UiRunnable(target as (Any?) -> Any?, 7, alarms))
            Unit
        }
        5 -> {
            val context = target as Context
            val alarm = AlarmUtils.db(context).getAlarmWithId((payload as Alarm).id)
            // Only a stored alarm with negative days changes. A missing alarm, or days of 0 or
            // more, leaves everything as it is. Fields are taken from the reread copy, not from
            // the payload.
            if (alarm != null && alarm.days < 0) {
                // oneShot alarms are written whole through updateAlarms, while others only get
                // their enabled flag cleared by id.
                if (alarm.oneShot) {
                    Log.d("DEVB120", "showAlarmNotification:ifffffffff ")
                    alarm.isEnabled = false
                    AlarmUtils.db(context).updateAlarms(arrayListOf(alarm))
                } else {
                    Log.d("DEVB120", "showAlarmNotification:elseeeeee ")
                    AlarmUtils.db(context).updateAlarmEnabledState(alarm.id, false)
                }
                AlarmUtils.refreshAlarms(context)
            }
            Unit
        }
        6 -> {
            val serializer = payload as EnumValuesSerializer
            // An overridden descriptor wins. Otherwise an EnumDescriptor named by target gets one
            // element per value name, each added with false.
            var descriptor = serializer.overriddenDescriptor
            if (descriptor == null) {
                val values = serializer.values
                val enumDescriptor = EnumDescriptor(target as String, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        7 -> {
            val enumKind = SerialKind.ENUM
            val typeParameters = arrayOf<Descriptor>()
            val builder = BuilderAction(10, target as EnumValuesSerializer)
            DescriptorBuilders.buildDescriptor(payload as String, enumKind, typeParameters, builder)
        }
        8 -> {
            val dao = (target as TimerHelper).dao
            val query = SqlQuery.acquire("SELECT * FROM timers ORDER BY createdAt ASC", 0)
            val database = dao.database as RoomDatabase
            // Throws if this thread is inside a suspending Room transaction, before any blocking
            // read starts.
            database.assertNotSuspendingTransaction()
            val cursor = database.query(query, null)
            val timers = try {
                // A missing column throws here, before any row is read.
                val idIndex = CursorHelper.getColumnIndexOrThrow(cursor, "id")
                val secondsIndex = CursorHelper.getColumnIndexOrThrow(cursor, "seconds")
                val stateIndex = CursorHelper.getColumnIndexOrThrow(cursor, "state")
                val vibrateIndex = CursorHelper.getColumnIndexOrThrow(cursor, "vibrate")
                val soundUriIndex = CursorHelper.getColumnIndexOrThrow(cursor, "soundUri")
                val soundTitleIndex = CursorHelper.getColumnIndexOrThrow(cursor, "soundTitle")
                val labelIndex = CursorHelper.getColumnIndexOrThrow(cursor, "label")
                val createdAtIndex = CursorHelper.getColumnIndexOrThrow(cursor, "createdAt")
                val channelIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "channelId")
                val oneShotIndex = CursorHelper.getColumnIndexOrThrow(cursor, "oneShot")
                val list = ArrayList<Timer>(cursor.count)
                while (cursor.moveToNext()) {
                    // Only id and channelId may be null. vibrate and oneShot are stored as
                    // integers, and any nonzero value, such as 2, reads as true.
                    val id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                    val seconds = cursor.getInt(secondsIndex)
                    val state = TimerStateParser.toTimerState(cursor.getString(stateIndex))
                    val vibrate = cursor.getInt(vibrateIndex) != 0
                    val soundUri = cursor.getString(soundUriIndex)
                    val soundTitle = cursor.getString(soundTitleIndex)
                    val label = cursor.getString(labelIndex)
                    val createdAt = cursor.getLong(createdAtIndex)
                    val channelId = if (cursor.isNull(channelIdIndex)) null else cursor.getString(channelIdIndex)
                    val oneShot = cursor.getInt(oneShotIndex) != 0
                    list.add(Timer(id, seconds, state, vibrate, soundUri, soundTitle, label, createdAt, channelId, oneShot))
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
            (payload as (ArrayList<Timer>) -> Unit).invoke(timers)
            Unit
        }
        else -> {
            val map = LinkedHashMap<String, Int>()
            val descriptor = payload as Descriptor
            NamingChecks.check(descriptor, target as JsonFormat)
            val count = descriptor.elementCount()
            for (i in 0 until count) {
                // singleOrNull gives null for an element with no AlternativeNames annotation or
                // with more than one, so that element adds no names.
                val names = descriptor.elementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()?.names
                if (names != null) {
                    for (name in names) {
                        // A name that is already mapped throws, whether it came from another
                        // element or earlier on the same one. Example: element 0 lists "a" and
                        // element 2 lists "a"; at i = 2 the message names elements 2 and 0.
                        if (map.containsKey(name)) {
                            throw JsonException(
                                "The suggested name '$name' for property ${descriptor.elementName(i)} is already one of the names for property ${descriptor.elementName(map.getValue(name))} in $descriptor"
                            )
                        }
                        map[name] = i
                    }
                }
            }
            // With no alternative names at all, the result is emptyMap rather than the empty
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
    }
}
