// Stand-in for the UI library's merged saved-state Parcelable.Creator (kind 6 = the checked-button state).
package app.parcel;

public class StateCreator implements android.os.Parcelable.ClassLoaderCreator {
    public StateCreator() {}
    public int kind;
    public StateCreator(int kind) { this.kind = kind; }
    public Object createFromParcel(android.os.Parcel parcel, ClassLoader loader) { return new app.button.CheckedButtonState(parcel, loader); }
    public Object createFromParcel(android.os.Parcel parcel) { return createFromParcel(parcel, null); }
    public Object[] newArray(int size) { return new app.button.CheckedButtonState[size]; }
}
