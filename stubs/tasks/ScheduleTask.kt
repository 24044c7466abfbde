// Stand-in for the data-transport runtime's store-and-schedule step (analytics upload, not
// rebuilt): nothing is stored or sent.
package tasks

import transport.DefaultScheduler
import events.EventPayload
import events.TransportContext

class ScheduleTask(
    val scheduler: DefaultScheduler,
    val context: TransportContext,
    val event: EventPayload,
    val kind: Int
) : Runnable {
    override fun run() {
    }
}
