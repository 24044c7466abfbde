// Stand-in for the location SDK's SafeParcelReader (a nullable parcelable is an int flag then its body).
package location;

public class ParcelHelper {
    public static Object readParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator creator) { return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel); }
    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable value) { if (value == null) { parcel.writeInt(0); } else { parcel.writeInt(1); value.writeToParcel(parcel, 0); } }
    /**
     * Checks nothing here, while SafeParcelReader's ensureAtEnd throws when reading did not stop
     * at the object's end.
     */
    public static void checkEndOfParcel(android.os.Parcel parcel) { }
}
