/*
 * Packs many unrelated one-argument callbacks into one class. invoke switches on caseIndex, casts
 * captured and arg to the types that case expects, and returns either a computed value or Unit.
 * The cases cover index lookups, substrings, typeface resolution through a locked cache, snooze
 * setup, serialization descriptor text, future completion, inset handling and dialog bookkeeping.
 * If caseIndex and the type of captured do not match, the first cast throws ClassCastException.
 * Any caseIndex not listed falls to the final branch, which treats captured as a DialogOwner.
 */
package app.transform

import serial.descriptors.PluginGeneratedDescriptor
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import utils.AlarmUtils
import app.background.StartupRunnable
import app.dialogs.DialogOwner
import app.lambdas.DefaultLambdas
import app.timers.adapter.AlarmWarningListener
import app.tracker.TimeUtils
import com.norsadex.clock.sleeptracker.App
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity11
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.models.TimerState
import com.commons.clocktimee.activities.BaseActivity
import corecompat.WindowInsetsCompat
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One-argument function whose behaviour is chosen by caseIndex; captured holds the value the lambda closed over
class DispatchLambda(val caseIndex: Int, val captured: Any?) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * The no-argument form selects case 0, so invoking it calls DefaultLambdas.defaultAction and
     * ignores the argument.
     */
    constructor() : this(0, DefaultLambdas.defaultAction)

    /**
     * A null arg fails in every case that casts it to a non-null type; only cases 14, 15 and 16
     * handle null themselves.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
        0 ->
            {
                // Case 0 ignores arg and returns whatever the captured function returns.
                return (captured as () -> Any?)()
            }
        1 ->
            {
                val index = (arg as Number).toInt()
                // Range checking is left to the captured getter.
                return (captured as collections.IndexedGetter).get(index)
            }
        2 ->
            {
                val range = arg as IntRange
                val charSequence = captured as CharSequence
                // IntRange is inclusive but subSequence's end is exclusive, hence last + 1: range
                // 2..4 on "abcdef" gives "cde", and an empty range such as 3..2 gives "".
                return charSequence.subSequence(range.first, range.last + 1).toString()
            }
        3 ->
            {
                val timers = arg as List<*>
                // The startup task is posted only when at least one timer is running; an empty
                // list posts nothing. The task runs later on the main looper, not inline.
                if (timers.any { it as Timer
                        it.state is TimerState.Running
                    }) {
                    val context = captured as App
                    Handler(Looper.getMainLooper()).post(StartupRunnable(context, 4))
                }
                return Unit
            }
        4 ->
            {
                val request = arg as typefaces.TypefaceRequest
                val resolver = captured as typefaces.TypefaceResolver
                // A fresh request built from the four fields serves as the cache key.
                val parameters =
                    typefaces.TypefaceRequest(
                        request.a,
                        request.b,
                        request.c,
                        request.d
                    )
                val cache = resolver.cache as typefaces.LockHolder
                val resolve = typefaces.ResolveCallback(resolver, 2, parameters)
                // Reads under the lock; a non-cacheable entry is evicted but still returned from
                // the block, so the check below sends it to a fresh resolve.
                val cached = synchronized(cache.lock as typefaces.SynchronizedObject) {
                    val existing = (cache.content as typefaces.SimpleCache).get(parameters) as typefaces.TypefaceResult?
                    // A cached result that is not cacheable is dropped and resolved again
                    if (existing != null && !existing.cacheable) {
                        (cache.content as typefaces.SimpleCache).remove(parameters)
                    }
                    existing
                }
                if (cached != null && cached.cacheable) {
                    return cached.value
                }
                // Resolution runs outside the lock, so a slow font load does not hold it; any
                // failure is rethrown as IllegalStateException with the cause kept.
                val result = try {
                    resolve.invoke(typefaces.ResolveCallback(cache, 3, parameters)) as typefaces.TypefaceResult
                } catch (e: Exception) {
                    throw IllegalStateException("Could not load font", e)
                }
                synchronized(cache.lock as typefaces.SynchronizedObject) {
                    // Another thread may have stored this key while this one resolved; the
                    // existing entry is kept, and a non-cacheable result is never stored.
                    if ((cache.content as typefaces.SimpleCache).get(parameters) == null && result.cacheable) {
                        (cache.content as typefaces.SimpleCache).put(parameters, result)
                    }
                }
                return result.value
            }
        5 ->
            {
                val seconds = (arg as Number).toInt()
                val alarmPreviewActivity = captured as AlarmPreviewActivity
                // Seconds become whole minutes for the saved setting, truncating: 90 becomes 1 and
                // 30 becomes 0. The snooze itself is scheduled with the full seconds.
                AlarmUtils.getConfig(alarmPreviewActivity).setSnoozeMinutes(seconds / 60)
                // alarm must already be set, or !! throws NullPointerException.
                AlarmUtils.scheduleSnooze(alarmPreviewActivity, alarmPreviewActivity.alarm!!, seconds)
                alarmPreviewActivity.wasAlarmSnoozed = true
                alarmPreviewActivity.finishActivity()
                alarmPreviewActivity.finish()
                return Unit
            }
        6 ->
            {
                val seconds = (arg as Number).toInt()
                val alarmPreviewActivity = captured as AlarmPreviewActivity11
                AlarmUtils.getConfig(alarmPreviewActivity).setSnoozeMinutes(seconds / 60)
                AlarmUtils.scheduleSnooze(alarmPreviewActivity, alarmPreviewActivity.alarm!!, seconds)
                alarmPreviewActivity.wasAlarmSnoozed = true
                // Unlike case 5, this case does not call finish() after finishActivity().
                alarmPreviewActivity.finishActivity()
                return Unit
            }
        7 ->
            {
                val seconds = (arg as Number).toInt()
                val editAlarmActivity = captured as EditAlarmActivity
                AlarmUtils.getConfig(editAlarmActivity).setSnoozeMinutes(seconds / 60)
                // The label is read back from the config rather than computed from seconds / 60,
                // so it shows the value that was stored.
                editAlarmActivity.binding.snoozeValue.text =
                    com.bumptech.glide.AppUtils.formatMinutes(
                        editAlarmActivity,
                        AlarmUtils.getConfig(editAlarmActivity).getSnoozeMinutes()
                    )
                return Unit
            }

        9 ->
            {
                val index = (arg as Number).toInt()
                val descriptor = captured as serial.descriptors.ClassDescriptor
                // Builds "name: serialName" text for the element at index, joining the element's
                // name with its descriptor's serial name.
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
        10 ->
            {
                val descriptorBuilder = arg as serial.descriptors.ClassDescriptorBuilder
                // Copies the serializer's class annotations onto the descriptor being built.
                descriptorBuilder.annotations = (captured as serial.descriptors.AnnotatedSerializer).classAnnotations as List<Annotation>
                return Unit
            }
        11 ->
            {
                val index = (arg as Number).toInt()
                val descriptor = captured as PluginGeneratedDescriptor
                // Same text as case 9, but the element descriptor is fetched through
                // getElementDescriptor.
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName()
            }

        13 ->
            {
                val node = arg as serial.json.JsonElement
                (captured as Ref.ObjectRef<Any?>).element = node
                return Unit
            }

        14 ->
            {
                val exception = arg as Throwable?
                val jobFuture = captured as coroutines.JobListenableFuture
                // Cancellation cancels the future; any other failure completes it exceptionally
                // with the exception's cause when present, unwrapping one level.
                if (exception != null) {
                    if (exception is CancellationException) {
                        jobFuture.future.cancel(true)
                    } else {
                        jobFuture.future.setException(exception.cause ?: exception)
                    }
                } else if (!jobFuture.future.isDone) {
                    // Completing without an exception requires the future to be done already;
                    // otherwise this throws.
                    throw IllegalArgumentException("Failed requirement.")
                }
                return Unit
            }
        12 ->
            {
                val tmpTreeNode = arg as serial.json.JsonElement
                val encoder = captured as serial.json.JsonTreeEncoder
                // The node is attached under the tag on top of the encoder's stack, the last one
                // pushed.
                encoder.putElement(
                    tmpTreeNode, encoder.tagStack.last()
                )
                return Unit
            }

        17 ->
            {
                val callbacks = captured as List<*>
                // Each callback receives the same arg in list order; if one throws, the rest are
                // skipped.
                for (index in 0 until callbacks.size) {
                    (callbacks[index] as (Any?) -> Any?).invoke(arg)
                }
                return Unit
            }

        19 ->
            {
                (captured as (Any?) -> Any?).invoke(arg as Boolean)
                return Unit
            }

        21 ->
            {
                arg as AlertDialog
                return Unit
            }
        18 ->
            {
                val windowInsets = arg as WindowInsetsCompat
                // Only the top and bottom of the returned insets are forwarded to the activity.
                val insets = windowInsets.impl.getInsets(15)
                (captured as BaseActivity).updateTopBottomInsets(insets.top, insets.bottom)
                return Unit
            }
        20 ->
            {
                (captured as typefaces.LockHolder).content = arg as AlertDialog
                return Unit
            }
        16 ->
            {
                // The identity check lets a collection that contains itself print a marker instead
                // of recursing into its own string form.
                if (arg === captured) {
                    return "(this Collection)"
                }
                return arg.toString()
            }
        15 ->
            {
                val list = arg as List<*>?
                val alarmFragment = captured as AlarmFragment
                // Cleanup runs only for a null or empty list; a non-empty list leaves alarms
                // untouched.
                if (list == null || list.isEmpty()) {
                    val alarmsToRemove = ArrayList<Any>()
                    // One-time alarms whose time has already passed get disabled
                    for (alarm in alarmFragment.alarms) {
                        if (alarm.days == -1) {
                            // An enabled alarm at or before the current minute of day is switched
                            // off; for example, 420 is disabled once the minute of day reaches
                            // 450.
                            if (alarm.isEnabled && alarm.timeInMinutes <= TimeUtils.getMinutesOfDay()) {
                                alarm.isEnabled = false
                                // alarmsToRemove is shared with each listener and only applied
                                // after the loop, so alarms is never changed while it is being
                                // iterated.
                                AlarmWarningListener(
                                    alarm,
                                    alarmFragment,
                                    alarmsToRemove,
                                    3
                                ).invoke()
                            }
                        }
                    }
                    // Each task has run and collected the one-shot alarms to drop into alarmsToRemove.
                    alarmFragment.alarms.removeAll(alarmsToRemove)
                }
                return Unit
            }
        8 ->
            {
                // Only asserts that arg is an AlertDialog; any other type throws
                // ClassCastException.
                arg as AlertDialog
                return Unit
            }
        else ->
            {
                (captured as DialogOwner).dialog = arg as AlertDialog
                return Unit
            }
    }
    }
}
