/*
 * Lets one Runnable class carry many deferred jobs by branching on an integer kind and casting
 * target to what that kind needs. Several kinds only forward to a method elsewhere. The inline
 * kinds cover the following jobs: loading emoji font metadata and reporting it to a callback,
 * sending delayed process-level pause and stop events, cancelling or starting worker jobs, ticking
 * a clock fragment, flushing a queue of strings into SharedPreferences, showing the soft keyboard,
 * and continuing side-sheet settling. The code that posts the runnable must pair kind with a
 * target of the right type, because a mismatch throws ClassCastException when run, not when
 * posted.
 */
package app.layout

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.emoji2.text.FontRequestMetadataLoader
import androidx.lifecycle.Lifecycle
import app.lifecycle.ProcessLifecycleOwner
import app.workers.CoroutineWorker
import app.workers.ConstraintTrackingWorker
import app.adcontrol.AdController
import app.adrunner.AdExecutor
import app.ads.AdsTask
import app.billing.BillingCallback
import app.emoji.MetadataRepo
import futures.CancellationMarker as Cancellation
import app.prefs.DelimitedPrefsBuffer
import app.sidesheet.StateSettlingTracker
import app.text.TextHelper
import app.typeface.TypefaceHelper
import androidx.work.ListenableWorker.Result.Failure
import work.WorkManagerLogger
import androidx.work.ListenableWorker.Result.Retry
import app.workers.WorkerTags
import androidx.work.impl.WorkManagerImpl
import com.norsadex.clock.sleeptracker.Mission.MemoryPreviewActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.fragments.EditTimerFragment
import com.norsadex.clock.sleeptracker.fragments.ClockFragment
import com.bumptech.glide.d_2
import app.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.BindRequest
import com.microsoft.clarity.g.G_2
import com.microsoft.clarity.i.M_2
import com.microsoft.clarity.i.r_2
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.Dispatcher
import io.appmetrica.analytics.impl.Oo
import io.appmetrica.analytics.impl.j2
import io.appmetrica.analytics.impl.p1_2
import io.appmetrica.analytics.impl.t0_2
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext
import io.appmetrica.analytics.reporterextension.internal.ReporterExtensionClientModuleEntryPoint
import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.ws.RealWebSocket

class TaskRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> MemoryPreviewActivity.onMismatchReset(target as MemoryPreviewActivity)
            1 -> AlarmPreviewActivity.onMathReset(target as AlarmPreviewActivity)
            2 -> AlarmPreviewActivity11.onMathReset(target as AlarmPreviewActivity11)
            // Wraps the controller in an AdsTask of kind 10 and hands it to the controller's
            // executor, which must be an AdExecutor.
            3 -> {
                val controller = target as AdController
                val task = AdsTask(10, controller)
                (controller.executor as AdExecutor).post(task)
            }
            4 -> G_2.a(target as G_2)
            5 -> M_2.a(target as M_2)
            6 -> r_2.b(target as r_2)
            // Runs the pending runnable at most once and then clears it. Nothing happens when the
            // field is already null, and if run throws, the field is left set.
            7 -> {
                val executor = target as androidx.activity.NextFrameRunnableHolder
                val pending = executor.runnable
                if (pending != null) {
                    pending.run()
                    executor.runnable = null
                }
            }
            8 -> androidx.activity.PostedStep.runStep(target as androidx.activity.PostedStep)
            9 -> {
                val loader = target as FontRequestMetadataLoader
                // Returns early when no callback is registered. The check is made under the
                // loader's lock so that it agrees with other code that changes the callback.
                var shouldProceed = true
                synchronized(loader.lock) {
                    if (loader.callback == null) shouldProceed = false
                }
                if (!shouldProceed)
                    return
                try {
                    // Only result code 0 goes on to build the metadata. Any other code becomes an
                    // exception that carries the code, and the catch below turns it into onFailed.
                    val result = loader.retrieveFontInfo()
                    val returnCode = result.resultCode
                    if (returnCode == 2) synchronized(loader.lock) {}
                    if (returnCode == 0) {
                        val metadataRepo: MetadataRepo
                        try {
                            // Two nested trace sections wrap typeface building and metadata
                            // parsing. Each endSection sits in a finally, so the sections stay
                            // balanced even when opening the file fails.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val emojiTypeface: Typeface? =
                                TypefaceHelper.impl.createFromFontInfo(loader.context, arrayOf(result), 0)
                            val buffer: MappedByteBuffer? = d_2.mmap(loader.context, result.uri)
                            // A null typeface or a null mapped buffer counts as failure and is not
                            // passed on.
                            if (buffer == null || emojiTypeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                metadataRepo = MetadataRepo(emojiTypeface, TextHelper.readMetadata(buffer))
                            } finally {
                                Trace.endSection()
                            }
                        } finally {
                            Trace.endSection()
                        }
                        // The callback is read again under the lock instead of reusing the first
                        // check, and cleanUp follows whether or not a callback is still present.
                        synchronized(loader.lock) {
                            val callback = loader.callback
                            if (callback != null) callback.onLoaded(metadataRepo)
                        }
                        loader.cleanUp()
                    } else {
                        throw RuntimeException("fetchFonts result is not OK. (" + returnCode + ")")
                    }
                } catch (throwable: Throwable) {
                    // Every throwable from the try block lands here, whether it comes from a bad
                    // result code, a failed file open or onLoaded itself. It is reported to
                    // onFailed under the lock, and cleanUp runs on this path as well.
                    synchronized(loader.lock) {
                        val callback = loader.callback
                        if (callback != null) callback.onFailed(throwable)
                    }
                    loader.cleanUp()
                }
            }
            10 -> {
                val owner = target as ProcessLifecycleOwner
                // ON_PAUSE is sent only when resumedCounter is 0. ON_STOP is sent only when
                // startedCounter is 0 and a pause has already been sent, so stop never goes out
                // before pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            11 -> {
                val worker = target as CoroutineWorker
                // When the future already holds the cancellation marker, the coroutine job is
                // cancelled with no cause so that both end up cancelled.
                if (worker.future.value is Cancellation) {
                    worker.job.cancel(null)
                }
            }
            12 -> {
                val fragment = target as ClockFragment
                // Advances the clock by one second each time this runs, and updateClock then
                // redraws from the new value.
                fragment.secondsOfDay++
                fragment.updateClock()
            }
            13 -> EditTimerFragment.refreshTimers(target as EditTimerFragment)
            14 -> {
                val prefsBuffer = target as DelimitedPrefsBuffer

                // Holding the queue's monitor keeps other code that locks on it out while the
                // string is built and saved.
                synchronized(prefsBuffer.queue) {
                    val sharedPreferences = prefsBuffer.preferences as SharedPreferences
                    val key = prefsBuffer.editTimer
                    val separator = prefsBuffer.separator
                    val items = prefsBuffer.queue as ArrayDeque<*>
                    val stringBuilder = StringBuilder()
                    // Each item is followed by the separator, including the last: items "a" and
                    // "b" with "," give "a,b,", and an empty queue stores an empty string.
                    for (item in items) {
                        stringBuilder.append(item as String)
                        stringBuilder.append(separator as String)
                    }
                    // commit writes synchronously on the running thread, unlike apply.
                    sharedPreferences.edit().putString(key as String, stringBuilder.toString())
                        .commit()
                }
            }
            15 -> {
                // Logs that the intent took too long and then completes the request's task with
                // null.
                val request = target as BindRequest
                android.util.Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock."
                )
                request.taskCompletion.d(null)
            }
            16 -> AmazonBilling.b(target as BillingCallback)
            17 -> AmazonBilling.a(target as AmazonBilling)
            18 -> Dispatcher.a(target as Throwable)
            19 -> ReporterExtensionClientModuleEntryPoint.b(target as ClientContext)
            20 -> {
                // "input_method" is the input method service name, and flag 0 requests the
                // keyboard with no extra options.
                val view = target as View
                (view.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(
                    view,
                    0
                )
            }
            21 -> (target as io.appmetrica.analytics.impl.e_2).a()
            22 -> j2.a(target as j2)
            23 -> p1_2.a(target as Array<Any?>)
            24 -> (target as p1_2).e()
            25 -> (target as t0_2).o()
            26 -> {
                // Steps run in this order: stop if cancelled, read the delegate class name, build
                // the delegate, load this worker's WorkSpec, then check constraints. Each failure
                // before the constraint check sets Failure and returns.
                val worker = target as ConstraintTrackingWorker
                if (worker.future.value is Cancellation) {
                    return
                }
                val className = worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = WorkManagerLogger.get()
                // A missing or empty class name is reported at warn level, while the other failure
                // reasons go through log.
                if (className == null || className.length == 0) {
                    logger.warn(WorkerTags.TAG, "No worker to delegate to.")
                    val future = worker.future
                    future.set(Failure())
                    return
                }
                // The factory receives this worker's own context and parameters, so the delegate
                // runs with the same id and input.
                worker.delegate = worker.workerFactory.createWorkerWithDefaultFallback(worker.applicationContext, className, worker.workerParameters)
                if (worker.delegate == null) {
                    logger.log(WorkerTags.TAG, "No worker to delegate to.")
                    val future = worker.future
                    future.set(Failure())
                    return
                }
                val workManager: WorkManagerImpl = WorkManagerImpl.getInstance(worker.applicationContext)
                // The WorkSpec is looked up by this worker's id, and if none is stored the result
                // is Failure.
                val workSpec = workManager.workDatabase.workSpecDao().getWorkSpec(worker.id.toString()) ?: run {
                        val future = worker.future
                        future.set(Failure())
                        return
                }
                // The tracker is given only this one WorkSpec and is asked about this worker's id.
                // Unmet constraints give Retry, so WorkManager runs the work again later.
                val tracker = com.google.firebase.messaging.ConstraintsTracker(workManager.trackers, worker)
                tracker.replace(listOf(workSpec))
                if (!tracker.areAllConstraintsMet(worker.id.toString())) {
                    logger.log(WorkerTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                    val future = worker.future
                    future.set(Retry())
                    return
                }
                logger.log(WorkerTags.TAG, "Constraints met for delegate ".plus(className))
                try {
                    val delegated = worker.delegate!!
                    val delegatedFuture = delegated.startWork()
                    // A listener on the worker's background executor handles the delegate's
                    // result, so this branch returns without setting the future itself.
                    delegatedFuture.addListener(Oo(worker, 3, delegatedFuture), worker.backgroundExecutor)
                } catch (throwable: Throwable) {
                    val logTag = WorkerTags.TAG
                    val message = "Delegated worker ".plus(className).plus(" threw exception in startWork.")
                    // The stack trace is logged only at debug verbosity or finer.
                    if (logger.level <= android.util.Log.DEBUG) {
                        android.util.Log.d(logTag, message, throwable)
                    }
                    // When startWork throws, the outcome is chosen under the worker's lock: Retry
                    // if areConstraintsUnmet is set, Failure otherwise.
                    synchronized(worker.lock) {
                        if (worker.areConstraintsUnmet) {
                            logger.log(logTag, "Constraints were unmet, Retrying.")
                            val future = worker.future
                            future.set(Retry())
                        } else {
                            val future = worker.future
                            future.set(Failure())
                        }
                    }
                }
            }
            27 -> RealConnectionPool.a(target as RealConnectionPool)
            28 -> RealWebSocket.a(target as RealWebSocket)
            else -> {
                val watcher = target as StateSettlingTracker
                // Clears the posted flag first so that a new settling step can be posted. While
                // dragHelper still reports settling, another step toward targetState is requested.
                watcher.continueSettlingRunnablePosted = false
                val behavior = watcher.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    watcher.continueSettlingToState(watcher.targetState)
                } else if (behavior.h == 2) {
                    behavior.w(watcher.targetState)
                }
            }
        }
    }

}
