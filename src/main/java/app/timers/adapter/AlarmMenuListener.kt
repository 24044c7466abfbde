/*
 * Handles the alarm row's popup menu. Edit hands the alarm to the fragment. Remove cancels the
 * alarm if it is enabled, deletes its database row by id and asks the fragment to refresh. Open
 * starts the preview activity with two extras.
 */
package app.timers.adapter

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.models.Alarm
import utils.AlarmUtils

class AlarmMenuListener(
    private val adapter: AlarmListAdapter,
    private val alarm: Alarm,
    private val alarmId: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = adapter.fragment
        val context = adapter.activity
        when (item.itemId) {
            R.id.menu_edit -> fragment.launchEditAlarm(alarm)
            R.id.menu_remove -> {
                val alarmDb = AlarmUtils.getDbHelper(context)
                // Only an enabled alarm is cancelled before its row is deleted.
                if (alarm.isEnabled) AlarmUtils.cancelAlarm(alarm, alarmDb.context)

                // The id is bound as a string argument to the `?` placeholder.
                alarmDb.database.delete(
                    /* table = */          alarmDb.tableName,
                    /* whereClause = */    "${alarmDb.tableName}.${alarmDb.idColumn} = ?",
                    /* whereArgs = */      arrayOf(alarm.id.toString())
                )

                fragment.refreshAlarms()
            }
            R.id.menu_open -> {
                with(Intent(context, AlarmPreviewActivity11::class.java)) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("alarm_id", alarmId)
                    putExtra("ID", alarm.id)
                    context.startActivity(this)
                }
            }
        }
        // Every item, including ids not matched above, is reported as handled.
        return true
    }
}
