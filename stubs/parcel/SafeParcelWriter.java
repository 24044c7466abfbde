// Stand-in for play-services' SafeParcelWriter (writes a parcelable field; the header int is the object's start position).
package parcel;

public class SafeParcelWriter {
    public static int beginObjectHeader(android.os.Parcel parcel, int header) { parcel.writeInt(header); return parcel.dataPosition(); }
    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) { parcel.writeInt(id); location.ParcelHelper.writeParcelable(parcel, value); }
    /**
     * Writes nothing back here, while SafeParcelWriter's finishObjectHeader writes the object's
     * length into its header.
     */
    public static void finishObjectHeader(android.os.Parcel parcel, int start) { }
}
