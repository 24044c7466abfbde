package location;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Sending side of FusedLocationCallback. All arguments pass straight to BaseProxy.
 */
public final class FusedLocationCallbackProxy extends BaseProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
