/*
 * Sending side of the callback. Each method gets a parcel from obtainParcel, adds any arguments
 * and sends it one way under a numeric code that the stub dispatches on.
 */
package location;

import android.os.IBinder;

import binder.BaseProxy;

public final class FusedLocationCallbackProxy extends BaseProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public final void onStatusResult(ParcelableStatus parcelableStatus) {
        android.os.Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelableStatus);
        // Code 1 carries the status, written with the same ParcelHelper that the stub uses to read
        // it.
        transactOneway(1, parcel);
    }

    @Override
    public final void onSessionEnded() {
        // Code 2 adds no arguments, since onSessionEnded takes none.
        transactOneway(2, obtainParcel());
    }
}
