// Stand-in for the billing SDK's canned results (service unavailable, disconnected, error).
package com.android.billingclient.api;

public class Q_2 {
    public static com.android.billingclient.api.i_2 i = new com.android.billingclient.api.i_2(6, "An internal error occurred.");
    public static com.android.billingclient.api.i_2 k = new com.android.billingclient.api.i_2(-1, "Service connection is disconnected.");
    public static com.android.billingclient.api.i_2 l = new com.android.billingclient.api.i_2(2, "Service unavailable on device.");
}
