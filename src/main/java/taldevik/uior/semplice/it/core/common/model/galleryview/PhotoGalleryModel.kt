/*
 * Wraps a list of BlurHash entries and parcels it as a count followed by each entry's two strings,
 * mirroring BotanyGalleryModel's layout.
 */
package taldevik.uior.semplice.it.core.common.model.galleryview

import android.os.Parcel
import android.os.Parcelable

import taldevik.uior.semplice.it.core.common.model.BlurHash

data class PhotoGalleryModel(
    val items: List<BlurHash>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PhotoGalleryModel> {
        override fun createFromParcel(parcel: Parcel): PhotoGalleryModel {
            // For two entries, the reader gets count 2, then four strings, and rebuilds each pair
            // into one BlurHash in its original order.
            val size = parcel.readInt()
            val list = ArrayList<BlurHash>(size)
            for (i in 0 until size) {
                list.add(BlurHash.CREATOR.createFromParcel(parcel))
            }
            return PhotoGalleryModel(list)
        }

        override fun newArray(size: Int): Array<PhotoGalleryModel?> = arrayOfNulls(size)
    }
}
