// Stand-in for play-services-base's Status (status code and message).
package com.google.android.gms.common.api;

public class Status implements android.os.Parcelable {
    public Status() {}
    public int statusCode;
    public String statusMessage;
    public Status(int statusCode, String statusMessage) { this.statusCode = statusCode; this.statusMessage = statusMessage; }
    public int describeContents() { return 0; }
    /**
     * Writes the code and message as plain fields, unlike the SDK's safe-parcel layout.
     */
    public void writeToParcel(android.os.Parcel parcel, int flags) { parcel.writeInt(statusCode); parcel.writeString(statusMessage); }
}
