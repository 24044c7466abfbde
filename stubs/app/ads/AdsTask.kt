// Stand-in for an ad SDK internal task (ad service, not rebuilt): with no ads served it does nothing.
package app.ads

class AdsTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}
