// Stand-ins for the RevenueCat purchases SDK internals that the merged task classes name (billing
// service, not rebuilt): nothing is ever bought here.
package com.revenuecat.purchases

class PurchasesError(@JvmField val message: String)
