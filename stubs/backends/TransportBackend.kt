// Stand-in for a data-transport backend (analytics upload, not rebuilt): events pass through as
// they are.
package backends

import events.EventPayload

open class TransportBackend {
    open fun decorate(event: EventPayload): EventPayload = event
}
