// Stand-in for the location SDK's Parcelable.Creator for its status result (reads the Status fields back).
package location;

public class ParcelableStatusCreator implements android.os.Parcelable.Creator {
    public ParcelableStatusCreator() {}
    public int kind;
    public ParcelableStatusCreator(int kind) { this.kind = kind; }
    public Object createFromParcel(android.os.Parcel parcel) { return new location.ParcelableStatus(new com.google.android.gms.common.api.Status(parcel.readInt(), parcel.readString())); }
    public Object[] newArray(int size) { return new location.ParcelableStatus[size]; }
}
