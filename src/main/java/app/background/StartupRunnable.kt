/*
 * Runs one startup or background job chosen by mode. Mode 0 starts a single background thread that
 * re-enters this class with mode 1, which installs ProfileWriter. Mode 2 saves a new timer built
 * from the stored timer preferences. Modes 3 and 4 start the stopwatch and timer services and show
 * an error toast if starting throws. Any other mode copies stored app locales to the platform
 * locale manager on API 33 and later, then sets DelegateRegistry.frameworkSyncChecked.
 */
package app.background

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.LocaleListCalls
import androidx.appcompat.app.LocaleManagerCalls
import androidx.appcompat.app.DelegateRegistry
import androidx.appcompat.app.DelegateState
import com.norsadex.clock.sleeptracker.databases.AppDatabase
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.norsadex.clock.sleeptracker.services.StopwatchService
import com.norsadex.clock.sleeptracker.services.TimerService
import com.bumptech.glide.AppUtils
import launcher.ServiceLauncher
import localelist.LocaleListHolder
import localelist.PlatformLocales
import localestore.LocaleStore
import tasks.SyncExecutor
import utils.AlarmUtils
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupRunnable(val context: Context, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Runs mode 1 on a single background thread
                val executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                executor.execute(StartupRunnable(context, 1))
            }
            1 -> {
                ProfileWriter.install(
                    context,
                    SyncExecutor(0),
                    ProfileWriter.defaultListener,
                    false
                )
            }
            2 -> {
                // Stores a new timer built from the saved timer preferences
                val config = AlarmUtils.getConfig(context)
                // AppDatabase.instance must already be set; otherwise the !! throws
                // NullPointerException.
                var reminderDao = AppDatabase.instance!!.timerDao();
                val prefs: SharedPreferences = config.prefs
                // Missing preferences fall back to 300 seconds, no vibration, the default sound
                // title and an empty label. The id is null and the creation time is the current
                // time in milliseconds.
                reminderDao.insertTimer(
                    Timer(
                        null,
                        prefs.getInt("timer_seconds", 300),
                        TimerState.Idle,
                        prefs.getBoolean("timer_vibrate", false),
                        config.getTimerSoundUri(),
                        prefs.getString("timer_sound_title", AppUtils.defaultSoundTitle(config.context))!!,
                        prefs.getString("timer_label", null) ?: "",
                        System.currentTimeMillis(),
                        prefs.getString("timer_channel_id", null)
                    )
                );
            }
            3 -> {
                // StopwatchService
                try {
                    // Any Exception from starting the service is shown as a toast instead of being
                    // propagated.
                    ServiceLauncher.start(context, Intent(context, StopwatchService::class.java))
                } catch (e: Exception) {
                    AppUtils.showErrorToast(context, e)
                }
            }
            4 -> {
                // TimerService
                try {
                    ServiceLauncher.start(context, Intent(context, TimerService::class.java))
                } catch (e: Exception) {
                    AppUtils.showErrorToast(context, e)
                }
            }
            else -> {
                // Copies the stored app locales to the system locale manager once
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 33 nothing is copied, but the flag at the end is still set.
                if (sdkInt >= 33) {
                    val packageManager = context.packageManager
                    val componentName =
                        ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The metadata holder component serves as a done marker: an enabled state of 1
                    // means the copy already ran, and it is set to 1 once this pass finishes.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        val locales = if (sdkInt >= 33) {
                            // Uses the locale manager of the first live delegate that has a context
                            var localeManager: Any? = null
                            // Entries are weak references; cleared ones and delegates without a
                            // context are skipped, and with no usable delegate the list is treated
                            // as empty.
                            for (ref in DelegateRegistry.activityDelegates) {
                                val delegate = (ref as WeakReference<*>).get() as DelegateRegistry? ?: continue
                                val delegateContext = (delegate as DelegateState).context ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            if (localeManager != null) {
                                val list: LocaleList = LocaleManagerCalls.getApplicationLocales(localeManager)
                                LocaleListHolder(PlatformLocales(list))
                            } else {
                                LocaleListHolder.EMPTY
                            }
                        } else {
                            DelegateRegistry.requestedAppLocales ?: LocaleListHolder.EMPTY
                        }
                        // Stored locale tags are pushed only when the platform reports no app
                        // locales, so an existing system-level choice is kept.
                        if (locales.impl.localeList.isEmpty()) {
                            val storedLocales = LocaleStore.readLocaleTags(context)
                            // If no locale service is returned, nothing is set but the component
                            // is still enabled below, so the copy is not retried.
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                LocaleManagerCalls.setApplicationLocales(localeManager, LocaleListCalls.forLanguageTags(storedLocales))
                            }
                        }
                        // Flag 1 (DONT_KILL_APP) keeps the process alive while the component state
                        // changes.
                        context.packageManager.setComponentEnabledSetting(
                            componentName,
                            1,
                            1
                        );
                    }
                }
                // Reached on every path of this mode, including devices below API 33.
                DelegateRegistry.frameworkSyncChecked = true
            }
        }
    }
}
