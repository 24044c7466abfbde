// Stand-in for the ad SDK's adapter initializer.
package com.google.android.gms.internal.ads;

public class AdapterInitializer {
    public void b(android.content.Context context, com.google.android.gms.internal.ads.AdapterInitializationCallback callback, java.util.ArrayList configs) throws com.google.android.gms.internal.ads.zzfhv, android.os.RemoteException { }
}
