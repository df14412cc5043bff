/*
 * Holds one filter section (its label, type, id and option list) and writes it to a Parcel so it
 * can be passed through Android bundles. writeToParcel and createFromParcel must mirror each
 * other: three strings, then a count, then that many nested parcelables, read back in the same
 * order.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterSectionRecyclerData(
    val label: String,
    val type: String,
    val filterId: String,
    val filtersList: List<FilterRecyclerData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(type)
        parcel.writeString(filterId)
        // The size goes first so the reader knows how many nested items follow; for example, three
        // options give the int 3 and then three parcelables.
        parcel.writeInt(filtersList.size)
        filtersList.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSectionRecyclerData> = object : Parcelable.Creator<FilterSectionRecyclerData> {
            override fun createFromParcel(parcel: Parcel): FilterSectionRecyclerData {
                // Reads the fields in exactly the order writeToParcel wrote them; a null string
                // throws at the !! operator.
                return FilterSectionRecyclerData(
                    label = parcel.readString()!!,
                    type = parcel.readString()!!,
                    filterId = parcel.readString()!!,
                    filtersList = MutableList(parcel.readInt()) {
                        // Runs once per counted slot and loads each nested item with this class's
                        // class loader.
                        parcel.readParcelable<FilterRecyclerData>(FilterSectionRecyclerData::class.java.classLoader)
                    } as List<FilterRecyclerData>
                )
            }

            override fun newArray(size: Int): Array<FilterSectionRecyclerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
