// Stand-in for the RevenueCat purchases SDK's Amazon store glue (billing service, not rebuilt).
package com.revenuecat.purchases.amazon

import app.billing.BillingCallback

class AmazonBilling {
    companion object {
        @JvmStatic fun a(billing: AmazonBilling) {}
        @JvmStatic fun b(callback: BillingCallback) = callback.onBillingUnavailable()
    }
}
