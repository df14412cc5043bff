/*
 * Holds a point of interest with required text and coordinates, plus an optional audio guide,
 * gallery, botany data, extra-info list and category, and carries it across an Android Parcel.
 * writeToParcel writes the fields in a fixed order and puts an int flag of 1 or 0 before each
 * nullable nested value. The Parcel constructor reads them back in the same order, and the CREATOR
 * companion is what Android calls to rebuild instances. The read and write sequences must always
 * change together.
 */
package taldevik.uior.semplice.it.core.common.model.trail.poi

import android.os.Parcel
import android.os.Parcelable
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

data class OptionalPoi(
    val slug: String,
    val thumbUrl: String,
    val title: String,
    val description: String,
    val lat: Double,
    val lng: Double,
    val audioGuide: AudioGuide?,
    val imageGallery: PoiImageGallery?,
    val botany: Botany?,
    val additionalInfo: List<AdditionalInfo>?,
    val categoryType: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The four leading strings are
     * non-null asserted, so a null there throws. Each takeIf consumes a flag int and gives null
     * when that flag is 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.takeIf { it.readInt() != 0 }?.let { AudioGuide.CREATOR.createFromParcel(parcel) },
        parcel.takeIf { it.readInt() != 0 }?.let { PoiImageGallery.CREATOR.createFromParcel(parcel) },
        parcel.takeIf { it.readInt() != 0 }?.let { Botany.CREATOR.createFromParcel(parcel) },
        parcel.takeIf { it.readInt() != 0 }?.let {
            // After a flag of 1 comes a count. For example, a count of 2 means two AdditionalInfo
            // entries are read back to back.
            val size = it.readInt()
            val additionalInfo = ArrayList<AdditionalInfo>(size)
            repeat(size) {
                additionalInfo.add(AdditionalInfo.CREATOR.createFromParcel(parcel))
            }
            additionalInfo
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(thumbUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        if (audioGuide == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            audioGuide.writeToParcel(parcel, flags)
        }
        if (imageGallery == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            imageGallery.writeToParcel(parcel, flags)
        }
        if (botany == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            botany.writeToParcel(parcel, flags)
        }
        // A null list writes only 0. A non-null list writes 1, its size and then each item, so an
        // empty list comes back empty rather than null.
        if (additionalInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(additionalInfo.size)
            additionalInfo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // categoryType is written last with no flag, because writeString and readString carry null
        // themselves.
        parcel.writeString(categoryType)
    }

    companion object CREATOR : Parcelable.Creator<OptionalPoi> {
        override fun createFromParcel(parcel: Parcel): OptionalPoi {
            return OptionalPoi(parcel)
        }

        override fun newArray(size: Int): Array<OptionalPoi?> {
            return arrayOfNulls(size)
        }
    }
}
