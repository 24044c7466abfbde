package comparators

import com.norsadex.clock.sleeptracker.models.Alarm
import utils.AlarmUtils

/**
 * Alarm list orders ("alarms_sort_by"): kind 8 by time of day, any other kind by when the alarm
 * rings next. Ties keep creation order (id).
 */
class AlarmSortComparator(private val kind: Int) : Comparator<Alarm> {
    override fun compare(a: Alarm, b: Alarm): Int {
        val result = if (kind == 8) {
            a.timeInMinutes.compareTo(b.timeInMinutes)
        } else {
            AlarmUtils.getNextAlarmTime(a).compareTo(AlarmUtils.getNextAlarmTime(b))
        }
        return if (result != 0) result else a.id.compareTo(b.id)
    }
}
