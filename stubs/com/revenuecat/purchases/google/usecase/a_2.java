// Stand-in for the purchases SDK's query use case (gets the billing result).
package com.revenuecat.purchases.google.usecase;

public class a_2 {
    public void b(com.android.billingclient.api.i_2 result, String productType) { }
}
