package app.ipc;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteInterface {
    /**
     * Passes the binder, descriptor and code straight to the base proxy.
     */
    public RemoteServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
