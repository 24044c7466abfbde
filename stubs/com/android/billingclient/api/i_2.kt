// Stand-in for a Play Billing client result under its shrunk name (billing service, not rebuilt).
package com.android.billingclient.api

class i_2(@JvmField val a: Int, @JvmField val b: String)
