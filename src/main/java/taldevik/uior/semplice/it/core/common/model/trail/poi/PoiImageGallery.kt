/*
 * Holds a list of BlurHash entries with a note and parcels them as a count, then each entry, then
 * the note.
 */
package taldevik.uior.semplice.it.core.common.model.trail.poi

import android.os.Parcel
import android.os.Parcelable
import taldevik.uior.semplice.it.core.common.model.BlurHash

data class PoiImageGallery(
    val items: List<BlurHash>,
    val note: String
): Parcelable{
    /**
     * Reads the count first, then that many BlurHash items, then the note, mirroring
     * writeToParcel. A null note throws because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val items = ArrayList<BlurHash>(size)
            repeat(size) {
                items.add(BlurHash.CREATOR.createFromParcel(parcel))
            }
            items
        },
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many entries follow. For example, 3 is
        // followed by three BlurHash records.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<PoiImageGallery> {
        override fun createFromParcel(parcel: Parcel): PoiImageGallery {
            return PoiImageGallery(parcel)
        }

        override fun newArray(size: Int): Array<PoiImageGallery?> {
            return arrayOfNulls(size)
        }
    }


}
