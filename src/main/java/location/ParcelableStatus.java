/*
 * Wraps a Status so it can travel in a parcel, written as field 1 inside an object header. CREATOR
 * is the Parcelable.Creator that rebuilds it.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcel.SafeParcelableBase;
import parcel.SafeParcelWriter;

public final class ParcelableStatus extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelableStatusCreator(4);
    public final Status status;

    public ParcelableStatus(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader takes the value returned here, so every field write must sit between
        // the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, i);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
