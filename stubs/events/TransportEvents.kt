// Stand-ins for the data-transport runtime's event and its destination (analytics, not rebuilt).
package events

class TransportContext(@JvmField val backendName: String)

class EventPayload(@JvmField val name: String)
