// Stand-in for the analytics data-transport runtime (outside service, not rebuilt): a transport's
// target and the uploader, which here sends nothing.
package transport

import delivery.DeliveryPriority

class TransportTarget(@JvmField val name: String, @JvmField val priority: DeliveryPriority) {
    fun withPriority(priority: DeliveryPriority) = TransportTarget(name, priority)
}

class DefaultTransport(@JvmField val target: TransportTarget)

class Uploader {
    fun upload(target: TransportTarget, attempt: Int) {}
}

class RuntimeRegistry {
    @JvmField val uploader = Uploader()

    companion object {
        private val instance = RuntimeRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
