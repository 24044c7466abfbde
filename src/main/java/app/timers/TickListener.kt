/*
 * On every callback, whatever number arrives, posts TimerEventType.UPDATE on the default EventBus.
 */
package app.timers

import org.greenrobot.eventbus.EventBus
import callbacks.LongCallback
import events.TimerEventType

object TickListener : LongCallback {
    override fun invoke(p1: Any?) {
        (p1 as Number).toLong()
        EventBus
            .getDefault()
            .post(TimerEventType.UPDATE)
    }
}
