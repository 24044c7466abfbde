// Stand-in for an activity-result contract's synchronous result (library internal,
// app.background.ResultRunnable kind 1): the value known without launching anything.
package contracts

class SyncResult(@JvmField val value: Any?)
