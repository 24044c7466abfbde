/*
 * Receiving side of the callback. dispatchTransaction turns incoming codes 1 and 2 into the two
 * abstract methods and returns false for any other code, so subclasses implement only
 * onStatusResult and onSessionEnded.
 */
package location;

import android.os.Parcel;

import binder.BaseStub;

public abstract class FusedLocationCallbackStub extends BaseStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean dispatchTransaction(Parcel parcel, int code) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onSessionEnded();
        } else {
            // The read and the end-of-parcel check both run before onStatusResult is called.
            ParcelableStatus parcelableStatus = (ParcelableStatus) ParcelHelper.readParcelable(parcel, ParcelableStatus.CREATOR);
            ParcelHelper.checkEndOfParcel(parcel);
            onStatusResult(parcelableStatus);
        }
        return true;
    }
}
