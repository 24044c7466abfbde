// Stand-in for the analytics data-transport library's forced-send task (outside service).
package sender

class ForcedSendTask(@JvmField val transport: Any?)
