// Stand-in for the billing SDK's request-bundle helper.
package com.google.android.gms.internal.play_billing;

public class o0_2 {
    public static void b(android.os.Bundle bundle, String clientInfo, long clientTime) { bundle.putString("playBillingLibraryVersion", clientInfo); bundle.putLong("billingClientSessionId", clientTime); }
}
