// Stand-in for play-services' binder stub base (checks the interface token, then dispatches by code).
package binder;

public abstract class BaseStub extends android.os.Binder implements android.os.IInterface {
    public BaseStub() {}
    public BaseStub(String descriptor, int kind) { attachInterface(this, descriptor); }
    public android.os.IBinder asBinder() { return this; }
    public abstract boolean dispatchTransaction(android.os.Parcel parcel, int code);
    /**
     * Gives dispatchTransaction no reply or flags, unlike play-services' BaseStub.
     */
    @Override protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException { if (code > 0xFFFFFF) return super.onTransact(code, data, reply, flags); data.enforceInterface(getInterfaceDescriptor()); return dispatchTransaction(data, code); }
}
