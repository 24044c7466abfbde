// Stand-in for a bundled SDK's release helper: closes what can be closed.
package release

object ResourceReleaser {
    @JvmStatic
    fun release(resource: Any?) {
        (resource as? AutoCloseable)?.close()
    }
}
