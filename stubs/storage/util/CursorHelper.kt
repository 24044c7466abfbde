// Stand-in for Room's CursorUtil under the name app.alarm.ui.AlarmActionTask kind 8 uses (Room's is a
// file of top-level functions, which Kotlin can't name as a class): hands on to Room.
package storage.util

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

object CursorHelper {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndexOrThrow(cursor, name)
}
