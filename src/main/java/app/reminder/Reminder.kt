/*
 * Room entity for the reminders table. Its id is generated on insert, so new rows pass 0.
 */
package app.reminder

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "reminders"
)
data class Reminder(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var title: String,
    var date: String,
    var time: String,
    var vibration: Boolean,
    var repeatInterval: String,
    var timeInMillis: Long = 0,
)
