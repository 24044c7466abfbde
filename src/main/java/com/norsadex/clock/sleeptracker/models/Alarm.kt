package com.norsadex.clock.sleeptracker.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One alarm row. days is a bitmask of week days (bit 2^index, 127 = every day); -1 / -2 mark a
 * one-off alarm for today / tomorrow. Gson writes it as plain JSON ("alarm_last_config").
 */
data class Alarm(
    var id: Int,
    var timeInMinutes: Int,
    var days: Int,
    var isEnabled: Boolean,
    var vibrate: Boolean,
    var soundTitle: String,
    var soundUri: String,
    var label: String,
    var oneShot: Boolean = false,
    var texttospeec: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Write order must match the read order in CREATOR. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(timeInMinutes)
        parcel.writeInt(days)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (vibrate) 1 else 0)
        parcel.writeString(soundTitle)
        parcel.writeString(soundUri)
        parcel.writeString(label)
        parcel.writeInt(if (oneShot) 1 else 0)
        parcel.writeInt(if (texttospeec) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Alarm> {
            override fun createFromParcel(parcel: Parcel) = Alarm(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readInt() != 0, parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Alarm>(size)
        }
    }
}
