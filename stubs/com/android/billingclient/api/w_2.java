// Stand-in for the billing SDK's product-details query.
package com.android.billingclient.api;

public class w_2 {
}
