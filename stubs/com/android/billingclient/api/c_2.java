// Stand-in for the billing SDK's client (BillingClientImpl): lock a, service h, context f, version c, start time E, listeners g/l.
package com.android.billingclient.api;

public class c_2 {
    public Object a = new Object();
    public com.google.android.gms.internal.play_billing.d_2 h;
    public android.content.Context f;
    public String c;
    public long E;
    public Object g;
    public Object l;
    public void D(int code, int op, com.android.billingclient.api.i_2 result) { }
    public void B(Object listener, com.android.billingclient.api.i_2 result, int op, Exception error) { }
}
