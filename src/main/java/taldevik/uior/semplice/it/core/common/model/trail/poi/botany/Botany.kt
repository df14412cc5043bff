package taldevik.uior.semplice.it.core.common.model.trail.poi.botany

import android.os.Parcel
import android.os.Parcelable

data class Botany(
    val items: List<BotanyItem>,
    val note: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { item -> item.writeToParcel(dest, flags) }
        // The note comes after the items, so the reader must consume exactly size items before
        // reading it.
        dest.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Botany> {
        override fun createFromParcel(parcel: Parcel): Botany {
            val size = parcel.readInt()
            val items = ArrayList<BotanyItem>(size).apply {
                repeat(size) {
                    add(BotanyItem.CREATOR.createFromParcel(parcel))
                }
            }
            // A null note in the parcel makes !! throw.
            val note = parcel.readString()!!
            return Botany(items, note)
        }

        override fun newArray(size: Int): Array<Botany?> {
            return arrayOfNulls(size)
        }
    }
}
