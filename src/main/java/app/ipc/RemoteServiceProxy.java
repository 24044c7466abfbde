/*
 * Binder proxy for RemoteInterface; binder, interface descriptor and code go unchanged to
 * BaseProxy.
 */
package app.ipc;

import android.os.IBinder;

import binder.BaseProxy;

public final class RemoteServiceProxy extends BaseProxy implements RemoteInterface {
    public RemoteServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
