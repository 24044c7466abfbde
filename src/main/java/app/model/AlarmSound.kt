/*
 * Alarm sound record that Android can send through a Parcel. Fields are written as id, title and
 * uri, and AlarmSoundCreator must read them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AlarmSound(
    val id: Int,
    val title: String,
    val uri: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(uri)
    }

    companion object {
        @JvmField
        val CREATOR = AlarmSoundCreator()
    }
}
