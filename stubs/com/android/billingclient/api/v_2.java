// Stand-in for the billing SDK's product query (product type b).
package com.android.billingclient.api;

public class v_2 {
    public String b;
}
