// Stand-in for the billing SDK's product-details listener.
package com.android.billingclient.api;

public class r_2 {
}
