/*
 * Carries one trail point of interest (texts, coordinates and optional audio guide, image gallery,
 * botany and extra info) across Android components as a Parcel. writeToParcel emits the fields in
 * a fixed order and CREATOR.createFromParcel reads them back in exactly that order, so both must
 * change together. Each optional nested object is preceded by an int presence flag, and nested
 * objects serialize themselves through their own writeToParcel and CREATOR.
 */
package taldevik.uior.semplice.it.core.common.model.trail.poi

import android.os.Parcel
import android.os.Parcelable
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

data class StagePoi(
    val slug: String,
    val thumbUrl: String,
    val title: String,
    val description: String,
    val lat: Double,
    val lng: Double,
    val categoryType: String?,
    val iconUrl: String?,
    val audioGuide: AudioGuide?,
    val imageGallery: PoiImageGallery?,
    val botany: Botany?,
    val additionalInfo: List<AdditionalInfo>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(thumbUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        // Nullable strings go through writeString unchanged; Parcel records null and readString
        // returns null for categoryType and iconUrl.
        dest.writeString(categoryType)
        dest.writeString(iconUrl)

        // Flag 0 means absent and nothing follows; 1 means the object's own fields follow. A null
        // audioGuide writes only 0, so the next int read is imageGallery's flag.
        if (audioGuide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            audioGuide.writeToParcel(dest, flags)
        }

        if (imageGallery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageGallery.writeToParcel(dest, flags)
        }

        if (botany == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            botany.writeToParcel(dest, flags)
        }

        if (additionalInfo == null) {
            dest.writeInt(0)
        } else {
            // After the flag comes the size, then each element: two items write 1, 2, item, item.
            // An empty list writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(1)
            dest.writeInt(additionalInfo.size)
            additionalInfo.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find the creator under that name
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StagePoi> {
        override fun createFromParcel(parcel: Parcel): StagePoi {
            // The !! on the four required strings throws if the parcel holds null at that
            // position.
            return StagePoi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { AudioGuide.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { PoiImageGallery.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Botany.CREATOR.createFromParcel(parcel) },
                // A non-zero presence flag is followed by the element count
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The list size is read only after a non-zero flag, matching the write order.
                    val size = parcel.readInt()
                    ArrayList<AdditionalInfo>(size).apply {
                        repeat(size) {
                            add(AdditionalInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StagePoi?> {
            return arrayOfNulls(size)
        }
    }
}
