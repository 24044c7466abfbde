// Stand-in for play-services' binder proxy base (holds the remote binder and its descriptor).
package binder;

public class BaseProxy implements android.os.IInterface {
    public BaseProxy() {}
    public android.os.IBinder remote;
    public String descriptor;
    public int kind;
    public BaseProxy(android.os.IBinder remote, String descriptor, int kind) { this.remote = remote; this.descriptor = descriptor; this.kind = kind; }
    public android.os.IBinder asBinder() { return remote; }
    public android.os.Parcel obtainParcel() { android.os.Parcel p = android.os.Parcel.obtain(); p.writeInterfaceToken(descriptor); return p; }
    /**
     * Wraps a RemoteException in a RuntimeException, whereas play-services' BaseProxy throws it as
     * a checked RemoteException.
     */
    public void transactOneway(int code, android.os.Parcel data) { try { remote.transact(code, data, null, android.os.IBinder.FLAG_ONEWAY); } catch (android.os.RemoteException e) { throw new RuntimeException(e); } finally { data.recycle(); } }
}
