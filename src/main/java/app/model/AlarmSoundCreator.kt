/*
 * Rebuilds an AlarmSound from a Parcel by reading id, title and uri in the order writeToParcel
 * wrote them; a null string becomes empty.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class AlarmSoundCreator : Parcelable.Creator<AlarmSound> {
    override fun createFromParcel(parcel: Parcel): AlarmSound =
        AlarmSound(
            id = parcel.readInt(),
            title = parcel.readString() ?: "",
            uri = parcel.readString() ?: ""
        )

    override fun newArray(size: Int): Array<AlarmSound?> = arrayOfNulls(size)
}
