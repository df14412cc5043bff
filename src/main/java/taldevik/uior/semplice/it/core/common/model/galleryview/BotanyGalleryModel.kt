/*
 * Wraps a list of BotanyItem values and parcels it as a count followed by each item, rebuilding
 * the list through BotanyItem's own creator.
 */
package taldevik.uior.semplice.it.core.common.model.galleryview

import android.os.Parcel
import android.os.Parcelable

import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.BotanyItem

data class BotanyGalleryModel(
    val items: List<BotanyItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many items to read; an empty list
        // writes only 0 and reads back empty.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BotanyGalleryModel> {
        override fun createFromParcel(parcel: Parcel): BotanyGalleryModel {
            val size = parcel.readInt()
            val list = ArrayList<BotanyItem>(size)
            for (i in 0 until size) {
                list.add(BotanyItem.CREATOR.createFromParcel(parcel))
            }
            return BotanyGalleryModel(list)
        }

        override fun newArray(size: Int): Array<BotanyGalleryModel?> = arrayOfNulls(size)
    }
}
