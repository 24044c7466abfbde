// Stand-in for the data-transport runtime's store-and-schedule step (analytics upload, not
// rebuilt): nothing is stored or sent.
package tasks

import app.tasks2.GuideAdapter
import events.EventPayload
import events.TransportContext

class ScheduleTask(
    val scheduler: GuideAdapter,
    val context: TransportContext,
    val event: EventPayload,
    val kind: Int
) : Runnable {
    override fun run() {
    }
}
