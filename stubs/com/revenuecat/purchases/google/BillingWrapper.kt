// Stand-in for the RevenueCat purchases SDK's Play billing wrapper (billing service, not rebuilt): it
// has no store connection, so errors go straight to the callback.
package com.revenuecat.purchases.google

import callbacks.LongCallback
import com.android.billingclient.api.i_2
import com.revenuecat.purchases.PurchasesError

class BillingWrapper {
    companion object {
        @JvmStatic fun c(result: i_2, wrapper: BillingWrapper) {}
        @JvmStatic fun f(callback: LongCallback, error: PurchasesError) = callback.invoke(error)
    }
}
