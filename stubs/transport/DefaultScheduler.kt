// Stand-in for the analytics data-transport runtime's default scheduler (outside service, not
// rebuilt): its registered backends by name, its executor and its logger.
package transport

import backends.TransportBackend
import executors.SerialExecutor
import java.util.logging.Logger

class DefaultScheduler(@JvmField val backends: Map<String, TransportBackend>, @JvmField val executor: SerialExecutor) {
    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger("TransportRuntime")
    }
}
