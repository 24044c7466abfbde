// Stand-in for the billing SDK's proxy activity.
package com.android.billingclient.api;

public class ProxyBillingActivityV2 extends android.app.Activity {
    public void zzb(c.a_2 subscriber) { }
}
