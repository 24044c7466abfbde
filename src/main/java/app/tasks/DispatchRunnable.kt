/*
 * Runnable that carries a receiver and three arguments whose types depend on kind; run casts them
 * and does one of four jobs. Kind 0 passes an event to a named transport backend through the
 * scheduler's executor and reports the outcome to a callback. Kind 1 puts a timer service in the
 * foreground with a notification. Kind 2, and any other value, forward the arguments to A0_2.a or
 * G0_2.a.
 */
package app.tasks

import backends.TransportBackend
import com.norsadex.clock.sleeptracker.models.Timer
import com.norsadex.clock.sleeptracker.services.TimerService
import com.bumptech.glide.AppUtils
import events.EventPayload
import events.TransportContext
import executors.SerialExecutor
import io.appmetrica.analytics.impl.A0_2
import io.appmetrica.analytics.impl.G0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.logging.Logger
import tasks.ScheduleTask
import transport.Callback
import transport.DefaultScheduler

// Runnable shared by several call sites; kind selects the work done with the arguments.
class DispatchRunnable(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // These casts are outside the try, so arguments of the wrong type throw
                // ClassCastException out of run.
                val transportContext = first as TransportContext
                val callback = second as Callback
                val eventInternal = third as EventPayload
                val scheduler = receiver as DefaultScheduler
                val logger: Logger = DefaultScheduler.logger
                try {
                    val transportFactory = scheduler.backends.get(transportContext.backendName)
                    // For an unknown backend name, the callback gets an IllegalArgumentException
                    // and nothing is scheduled.
                    if (transportFactory == null) {
                        val message = "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger.warning(message)
                        callback.complete(IllegalArgumentException(message))
                        return
                    }
                    val decorated = (transportFactory as TransportBackend).decorate(eventInternal)
                    (scheduler.executor as SerialExecutor).execute(
                        ScheduleTask(
                            scheduler,
                            transportContext,
                            decorated,
                            1
                        )
                    )
                    // Success is reported once execute returns, without waiting for the
                    // ScheduleTask's result.
                    callback.complete(null)
                } catch (e: Exception) {
                    // A failure in lookup, decorate or execute is logged and passed to the
                    // callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.complete(e)
                }
            }
            1 -> {
                val service = receiver as TimerService
                val formattedDuration = first as String
                val contextText = second as String
                val firstTimer = third as Timer
                try {
                    // A null id throws here; the catch below then shows an error toast instead of
                    // the notification.
                    val id = firstTimer.id!!
                    // 10000 is the notification id given to startForeground.
                    service.startForeground(10000, service.buildNotification(id, formattedDuration, contextText))
                } catch (e: Exception) {
                    AppUtils.showErrorToast(service, e)
                }
            }
            2 -> {
                // Nullable casts let null arguments through; only non-null values of other types
                // throw.
                A0_2.a(receiver as A0_2?, first as String?, second as String?, third as String?)
            }
            else -> {
                G0_2.a(receiver as G0_2?, first as String?, second as String?, third as PluginErrorDetails?)
            }
        }
    }
}
