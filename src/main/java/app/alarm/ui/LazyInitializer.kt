/*
 * Runs one of several deferred actions on target, chosen by kind: building reminder view-model
 * factories, closing activities, opening notification settings, creating statements or databases,
 * reading a view-model store, or wrapping an array. Each branch casts target to the type it
 * expects, so the caller must pair each kind with the right target. Branches that only cause an
 * effect return Unit, and the others return the object they built.
 */
package app.alarm.ui

import androidx.lifecycle.ViewModelStoreOwner as Y_2
import app.db.DatabaseCallback
import app.db.DatabaseConfig
import app.db.DatabaseHelper
import app.reminder.ReminderViewModelFactory
import app.timers.adapter.TimerAdapter
import arrays.ArrayWrapper
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.activities.AddReminderActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.activities.ReminderActivity
import com.norsadex.clock.sleeptracker.activities.SnoozeReminderActivity
import com.norsadex.clock.sleeptracker.fragments.StopwatchFragment
import com.commons.clocktimee.activities.BaseActivity
import descriptors.Descriptor
import encoding.DescriptorUtils
import guide.GuideRunnable
import guide.GuideView
import persistence.StatementProvider
import java.io.File

// Shared lazy initializer; kind selects what is created from target.
class LazyInitializer(
    val kind: Int,
    val target: Any?
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0 and 3 build the same factory from the application's shared repository.
            0 -> return ((target as AddReminderActivity).application as App).repository.let { ReminderViewModelFactory(it) }
            1 -> (target as AlarmPreviewActivity).finishActivity()
            2 -> (target as AlarmPreviewActivity11).finishActivity()
            3 -> return ((target as ReminderActivity).application as App).repository.let { ReminderViewModelFactory(it) }
            4 -> (target as SnoozeReminderActivity).dialogCancelled()
            5 -> com.bumptech.glide.AppUtils.openNotificationSettings((target as TimerAdapter).activity)
            6 -> return (target as StatementProvider).createStatement()
            7 -> return (target as Descriptor).let { DescriptorUtils.combine(it, it.parameters) }
            // Only a named database with useNoBackupDirectory set is placed in the no-backup
            // folder, as an absolute path, so a name of "a.db" ends up as a.db inside
            // noBackupFilesDir. In every other case the name is passed on unchanged, even when it
            // is null.
            8 -> return (if ((target as DatabaseConfig).name != null && target.useNoBackupDirectory) {
                val noBackupFilesDir = target.context.noBackupFilesDir
                val path = File(noBackupFilesDir, target.name!!).absolutePath
                DatabaseHelper(
                    target.context,
                    path,
                    DatabaseCallback(),
                    target.callback,
                    target.allowDataLossOnRecovery
                )
            } else {
                DatabaseHelper(
                    target.context,
                    target.name,
                    DatabaseCallback(),
                    target.callback,
                    target.allowDataLossOnRecovery
                )
            }).also { it.setWriteAheadLoggingEnabled((target as DatabaseConfig).writeAheadLoggingEnabled) }
            9 -> return (target as Y_2).viewModelStore
            // Posting defers the guide step until the view's message queue reaches it, rather than
            // running it inside this call.
            10 -> (target as GuideView).post(GuideRunnable(target as GuideView, 3))
            11 -> {
                // The fragment's activity must be a BaseActivity, or the cast fails.
                val activity = (target as StopwatchFragment).activity as BaseActivity
                com.bumptech.glide.AppUtils.openNotificationSettings(activity)
            }
            else -> return ArrayWrapper(target as Array<*>)
        }
        return Unit
    }
}
