// Stand-in for the ad SDK's offline-ping scheduler.
package com.google.android.gms.ads.internal.util;

public interface OfflinePingScheduler {
    void zze(Object contextHandle) throws android.os.RemoteException;
}
