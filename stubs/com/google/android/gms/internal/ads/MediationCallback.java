// Stand-in for the ad SDK's mediation callback.
package com.google.android.gms.internal.ads;

public class MediationCallback {
    public void K1(Object error) throws android.os.RemoteException { }
    public void j1(int code, String message) throws android.os.RemoteException { }
    public void B(int code) throws android.os.RemoteException { }
}
