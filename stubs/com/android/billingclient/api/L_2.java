// Stand-in for the billing SDK's wrapper client (queries for products and purchases).
package com.android.billingclient.api;

public class L_2 {
    public void J(com.android.billingclient.api.w_2 params, com.android.billingclient.api.r_2 listener) { }
    public void I(app.shared.QueryParams params, com.revenuecat.purchases.google.usecase.a_2 listener) { }
    public void H(app.purchases.BillingRequest request, com.revenuecat.purchases.google.usecase.a_2 listener) { }
}
