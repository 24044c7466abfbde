// Stand-in for the ad SDK's mediation adapter wrapper.
package com.google.android.gms.internal.ads;

public class MediationAdapterWrapper {
    public void d() throws android.os.RemoteException { }
    public void F(String message) throws android.os.RemoteException { }
}
