/*
 * Saved view state that carries a single checked flag alongside the parent's superstate in a
 * Parcel.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StateCreator;
import androidx.customview.view.AbsSavedState;

public final class CheckedButtonState extends AbsSavedState {
    public static final Parcelable.Creator<CheckedButtonState> CREATOR = new StateCreator(6);
    public boolean checked;


    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Stored as int 1 or 0 after the superstate, so the parcel constructor must read it back
        // in that same order.
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckedButtonState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedButtonState.class.getClassLoader();
        }
        this.checked = parcel.readInt() == 1;
    }

    public CheckedButtonState(Parcelable parcelable) {
        super(parcelable);
    }
}
