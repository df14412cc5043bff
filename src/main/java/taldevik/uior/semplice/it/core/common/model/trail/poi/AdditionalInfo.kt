/*
 * Holds a POI's link title and URL. Parcelable is written out by hand, and the fields travel in
 * one fixed order.
 */
package taldevik.uior.semplice.it.core.common.model.trail.poi

import android.os.Parcel
import android.os.Parcelable

/**
 * An insight link of a POI.
 */
data class AdditionalInfo(
    val linkTitle: String,
    val linkUrl: String
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them; the !! throws if either one was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkTitle)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo = AdditionalInfo(parcel)

        override fun newArray(size: Int): Array<AdditionalInfo?> = arrayOfNulls(size)
    }
}
