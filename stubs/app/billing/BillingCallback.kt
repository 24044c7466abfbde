// Stand-in for a billing SDK listener (billing service, not rebuilt): told that no store is available.
package app.billing

fun interface BillingCallback {
    fun onBillingUnavailable()
}
