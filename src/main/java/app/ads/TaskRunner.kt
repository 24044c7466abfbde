/*
 * Each instance bundles a target, an integer selector and an argument, and run() casts both
 * objects to the types its branch expects, so a wrong pairing fails with ClassCastException only
 * when run. The branches cover timer alerts, alarm previews, provider slots, queued commands,
 * callable results, constraint listeners, forced sends, stopwatch controls and several library
 * helpers. Some branches report outcomes instead of letting them escape: callables turn exceptions
 * into failed results, and queued commands schedule the next entry even when they throw. Forced
 * sends release their latch even after a swallowed SQLException.
 */
package app.ads

import app.background.AsyncHandlers
import app.background.StartupRunnable
import app.layout.TimerCountdown
import app.tracker.StopwatchState
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.OnBackPressedDispatcher as B_2
import androidx.activity.addObserverForBackInvoker
import androidx.activity.ComponentActivity
import androidx.profileinstaller.ProfileInstallerInitializer
import callbacks.LongCallback
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.activities.IntentHandlerActivity
import com.norsadex.clock.sleeptracker.fragments.StopwatchFragment
import com.norsadex.clock.sleeptracker.models.Alarm
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.DisplayUtils
import com.microsoft.clarity.i.r_2
import com.microsoft.clarity.webbridge.L_2
import com.microsoft.clarity.webbridge.n_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import components.OptionalProviderSlot
import components.SetProviderSlot
import concurrent.PriorityThreadFactory
import concurrent.SettableResult
import constraints.ConstraintListener
import deferred.DeferredCall
import deferred.DeferredHandler
import delivery.DeliveryPriority
import events.TimerEvent
import executor.TaskQueue
import fonts.FontLoadCallback
import futures.CancellationMarker
import inject.ValueProvider
import io.appmetrica.analytics.impl.G0_2
import io.appmetrica.analytics.impl.U_2
import io.appmetrica.analytics.impl.Wb
import io.appmetrica.analytics.plugins.PluginErrorDetails
import listenable.ObservableFuture
import results.ResultHolder
import sender.ForcedSendTask
import tasks.TaskCompletion
import transport.DefaultTransport
import transport.RuntimeRegistry
import utils.AlarmUtils
import work.WorkRunner
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

// Runs one of several deferred actions, selected by [action], on [target] with [argument].
class TaskRunner(val target: Any?, val action: Int, val argument: Any?) : Runnable {
    /**
     * The caller must pair target and argument with the types the chosen branch casts to; the
     * instance holds no state beyond its three constructor values.
     */
    override fun run() {
        when (action) {
            // Stops the alert for the event's timer; TimerNotifier schedules this branch once its
            // reminder delay has passed.
            0 -> {
                val app = target as App
                val event = argument as TimerEvent
                AlarmUtils.stopTimerAlert(app, event.timerId)
            }
            1 -> {
                val handler = target as DeferredHandler
                val call = argument as DeferredCall
                handler.handle(call.first, call.second)
            }
            // Posts StartupRunnable with mode 0 on the main looper after a jittered wait.
            // nextInt(max(1000, 1)) is nextInt(1000), which gives 0 to 999, so the delay is 5000
            // to 5999 ms; a draw of 437 gives 5437 ms.
            2 -> {
                target as ProfileInstallerInitializer
                val handler = AsyncHandlers.create(Looper.getMainLooper())
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(StartupRunnable(argument as Context, 0), (delay + 5000).toLong())
            }
            3 -> AlarmPreviewActivity.startVibration(target as AlarmPreviewActivity, argument as LongArray)
            4 -> AlarmPreviewActivity11.startVibration(target as AlarmPreviewActivity11, argument as LongArray)
            // The alarm is started first and the activity is closed afterwards.
            5 -> {
                val activity = target as IntentHandlerActivity
                val newAlarm = argument as Alarm
                activity.startAlarm(newAlarm)
                activity.finish()
            }
            // The command runs, and the finally block asks the queue to schedule its next entry
            // even if the command throws, so one failing command does not stop later ones. Action
            // 19 does the same with target and argument swapped.
            6 -> {
                val command = target as Runnable
                val queue = argument as TaskQueue
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            7 -> {
                val callback = target as LongCallback
                val alarms = argument as List<*>
                callback.invoke(alarms)
            }
            // A slot may be provided only once: a delegate that is not EMPTY throws before any
            // lock is taken. Under the slot's lock the pending handler is taken and cleared and
            // the provider is stored; the handler is then called outside the lock.
            8 -> {
                val slot = target as OptionalProviderSlot
                val provider = argument as ValueProvider
                if (slot.delegate !== OptionalProviderSlot.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler = synchronized(slot) {
                    val pending = slot.handler
                    slot.handler = null
                    slot.delegate = provider
                    pending
                }
                handler.handle(provider)
            }
            // While values is null, the provider is queued in pending. Once values exists, the
            // provider's value is fetched at once and added. Both paths run under the slot's lock.
            9 -> {
                val slot = target as SetProviderSlot
                val provider = argument as ValueProvider
                synchronized(slot) {
                    if (slot.values == null) {
                        slot.pending.add(provider)
                    } else {
                        slot.values.add(provider.get())
                    }
                }
            }
            10 -> {
                JobInfoSchedulerService.a
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            // The factory's priority, and its StrictMode thread policy when one is set, are
            // applied to the current thread before the argument runs, so they hold for that
            // runnable.
            11 -> {
                val factory = target as PriorityThreadFactory
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            // Any Exception from call() completes the holder's result exceptionally instead of
            // escaping run().
            12 -> {
                val callable = target as Callable<*>
                val holder = argument as ResultHolder
                try {
                    val value = callable.call()
                    (holder.result as SettableResult).set(value)
                } catch (e: Exception) {
                    (holder.result as SettableResult).setException(e)
                }
            }
            13 -> r_2.a(target as r_2, argument as Activity)
            14 -> r_2.a(target as r_2, argument as LongCallback)
            15 -> L_2.b(target as WebView, argument as L_2)
            16 -> n_2.a(target as n_2, argument as Activity)
            17 -> (target as FontLoadCallback).deliverTypeface(argument as Typeface)
            18 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as B_2
                activity.addObserverForBackInvoker(dispatcher)
            }
            19 -> {
                val command = argument as Runnable
                val queue = target as TaskQueue
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            // Each listener reads tracker.currentState afresh, stores it as latestValue and is
            // then notified with that value; an empty list does nothing.
            20 -> {
                val listeners = target as List<ConstraintListener>
                val tracker = argument as androidx.work.impl.constraints.trackers.TrackerState
                for (listener in listeners) {
                    val value = tracker.currentState
                    listener.latestValue = value
                    listener.notifyCallback(listener.callback, value)
                }
            }
            // For a DefaultTransport, the destination is re-targeted at HIGHEST priority and
            // uploaded with 1 as the second argument. Any other transport is only logged, at
            // warning level, when that tag is loggable. An SQLException is ignored, and the latch
            // is counted down afterwards, so a waiting thread is released both after success and
            // after that failure.
            21 -> {
                val task = target as ForcedSendTask
                try {
                    val transport = task.transport
                    val priority = DeliveryPriority.HIGHEST
                    if (transport is DefaultTransport) {
                        val sendTarget = transport.target.withPriority(priority)
                        RuntimeRegistry.getInstance().uploader.upload(sendTarget, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: SQLException) {
                    // a failed forced send is ignored
                }
                (argument as CountDownLatch).countDown()
            }
            // In RUNNING, the play/pause control shows pause, and the lap button becomes visible
            // with the lap icon. The countdown timer is replaced, with the old one cancelled first
            // so only one runs. Any other state shows play, turns lap into share and cancels the
            // timer. Reset is hidden only in STOPPED; INVISIBLE keeps its layout space.
            22 -> {
                val fragment = target as StopwatchFragment
                val state = argument as StopwatchState
                val running = StopwatchState.RUNNING
                val icon = if (state == running) R.drawable.ic_pause_vector else R.drawable.ic_play_vector
                DisplayUtils.getPrimaryColor(fragment.requireContext())
                val binding = fragment.binding
                val resources = fragment.resources
                val drawable = resources.getDrawable(icon)!!
                (binding.stopwatchPlayPause as ImageView).setImageDrawable(drawable)
                if (state == running) {
                    Log.d("BHUMII104", "onStateChanged:ifffffff ")
                    (fragment.binding.stopwatchLap as ImageView).visibility = View.VISIBLE
                    (fragment.binding.stopwatchLap as ImageView).setImageResource(R.drawable.ic_lap_vector)
                    fragment.countDownTimer?.cancel()
                    val countdown = TimerCountdown(fragment)
                    fragment.countDownTimer = countdown
                    countdown.start()
                } else {
                    (fragment.binding.stopwatchLap as ImageView).setImageResource(R.drawable.ic_share_vector)
                    fragment.countDownTimer?.cancel()
                    Log.d("BHUMII104", "onStateChanged:elseeeeee ")
                }
                val resetButton: View = fragment.binding.stopwatchReset as ImageView
                if (state != StopwatchState.STOPPED) {
                    resetButton.visibility = View.VISIBLE
                } else {
                    resetButton.visibility = View.INVISIBLE
                }
            }
            23 -> {
                val completion = argument as TaskCompletion
                val message = target as com.google.firebase.messaging.TaskCallable
                // Failures from call() complete the task exceptionally instead of propagating.
                try {
                    completion.setResult(message.call())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            24 -> Dispatcher.b(target as Runnable, argument as Dispatcher)
            25 -> BillingWrapper.c(target as com.android.billingclient.api.i_2, argument as BillingWrapper)
            26 -> BillingWrapper.f(target as LongCallback, argument as PurchasesError)
            // The argument future is cancelled, with interruption, only when the runner's result
            // already holds a CancellationMarker; otherwise nothing happens.
            27 -> {
                val runner = target as WorkRunner
                val future: Future<*> = argument as ObservableFuture
                if (runner.resultFuture.value is CancellationMarker) {
                    future.cancel(true)
                }
            }
            // Selector 28 goes to G0_2; any other value not matched above, including negatives,
            // falls to the Wb branch.
            28 -> G0_2.a(target as G0_2, argument as PluginErrorDetails)
            else -> Wb.a(target as Wb, argument as U_2)
        }
    }
}
