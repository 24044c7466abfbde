// Stand-in for the ad SDK's offline-ping scheduler.
package com.google.android.gms.ads.internal.util;

public interface s_2 {
    void zze(Object contextHandle) throws android.os.RemoteException;
}
