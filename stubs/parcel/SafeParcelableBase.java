// Stand-in for play-services' AbstractSafeParcelable.
package parcel;

public abstract class SafeParcelableBase implements android.os.Parcelable {
    public int describeContents() { return 0; }
}
