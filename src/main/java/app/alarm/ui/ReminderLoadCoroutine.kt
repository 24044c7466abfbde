/*
 * Fetches all reminders from the view model's repository on Dispatchers.IO. It then returns to the
 * caller's context to show or hide the empty view and to hand the list to the adapter before
 * redrawing it.
 */
package app.alarm.ui

import android.util.Log
import android.view.View
import com.norsadex.clock.sleeptracker.activities.ReminderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderLoadCoroutine(val activity: ReminderActivity) {
    suspend fun invoke() {
        val viewModel = activity.reminderViewModel
        val arrayList = withContext(Dispatchers.IO) { viewModel.repository.getAllReminders() }
        Log.d("DEVBB147", "loadReminders: ${arrayList.size}")
        // A size of zero shows emptyView, and any other size hides it.
        if (arrayList.size <= 0) activity.binding.emptyView.visibility = View.VISIBLE else activity.binding.emptyView.visibility = View.GONE
        activity.adapter.let {
            it.reminders = arrayList
            it.notifyDataSetChanged()
        }
    }
}
