/*
 * Serializes a botany entry as three non-null strings written in the order blurHash, imageUrl,
 * description. createFromParcel reads them back in the same order, and both methods must change
 * together.
 */
package taldevik.uior.semplice.it.core.common.model.trail.poi.botany

import android.os.Parcel
import android.os.Parcelable

data class BotanyItem(
    val blurHash: String,
    val imageUrl: String,
    val description: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blurHash)
        dest.writeString(imageUrl)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BotanyItem> {
        override fun createFromParcel(parcel: Parcel): BotanyItem {
            // Named arguments make the read order explicit, and it must match writeToParcel; any
            // null string throws at its !!.
            return BotanyItem(
                blurHash = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                description = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BotanyItem?> {
            return arrayOfNulls(size)
        }
    }
}
