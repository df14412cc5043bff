/*
 * Holds display-ready weather values for one day and time, including an icon resource id, and
 * carries them through a Parcel as four strings and one int.
 */
package taldevik.uior.semplice.it.core.common.model

import android.os.Parcel
import android.os.Parcelable

data class Weather(
    val readableDay: String,
    val readableTime: String,
    val temperature: String,
    val iconResId: Int,
    val weatherDescription: String
) : Parcelable {
    /**
     * Reads in exactly the write order: three strings, the int, then the last string; reordering
     * either side shifts every later field.
     */
    constructor(parcel: Parcel):
            this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(readableDay)
        parcel.writeString(readableTime)
        parcel.writeString(temperature)
        parcel.writeInt(iconResId)
        parcel.writeString(weatherDescription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Weather> {
        override fun createFromParcel(parcel: Parcel): Weather = Weather(parcel)

        override fun newArray(size: Int): Array<Weather?> = arrayOfNulls(size)
    }
}
