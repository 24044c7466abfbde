/*
 * Both modes post TimerEventType.UPDATE on the default EventBus and return Unit; primary and
 * secondary are shared instances for modes 0 and 1.
 */
package app.timers

import org.greenrobot.eventbus.EventBus
import events.TimerEventType

class PostEventAction(val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        if (mode == 0) EventBus.getDefault().post(TimerEventType.UPDATE) else EventBus.getDefault().post(TimerEventType.UPDATE)
        return Unit
    }
    companion object {
        @JvmField
        val primary = PostEventAction(0)

        @JvmField
        val secondary = PostEventAction(1)
    }
}
