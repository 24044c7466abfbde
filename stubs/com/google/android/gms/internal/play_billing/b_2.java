// Stand-in for the billing SDK's service proxy.
package com.google.android.gms.internal.play_billing;

public class b_2 extends com.google.android.gms.internal.play_billing.d_2 {
    public void b4(String packageName, android.os.Bundle bundle, com.android.billingclient.api.E_2 callback) throws android.os.RemoteException { }
}
