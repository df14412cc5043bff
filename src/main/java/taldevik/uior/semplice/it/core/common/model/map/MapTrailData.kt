/*
 * Carries a trail's GeoJSON text and three point lists across a Parcel. writeToParcel writes
 * geoJson first, then poi, optionalPoi and botanyPoi, and Creator reads them back in that same
 * order. Changing the order on only one side would misread the data.
 */
package taldevik.uior.semplice.it.core.common.model.map

import android.os.Parcel
import android.os.Parcelable
import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi

data class MapTrailData(
    val geoJson: String,
    val poi: List<StagePoi>,
    val optionalPoi: List<OptionalPoi>,
    val botanyPoi: List<StagePoi>,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(geoJson)
        // Each size is written just before its elements, so the reader knows how many to read.
        dest.writeInt(poi.size)
        poi.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(optionalPoi.size)
        optionalPoi.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(botanyPoi.size)
        botanyPoi.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * Zero flags no file descriptors among the contents.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MapTrailData> {
        override fun createFromParcel(parcel: Parcel): MapTrailData {
            val geoJson = parcel.readString()!!
            // Each list is written as its size followed by its elements
            val poi = List(parcel.readInt()) { StagePoi.CREATOR.createFromParcel(parcel) }
            val optionalPoi = List(parcel.readInt()) { OptionalPoi.CREATOR.createFromParcel(parcel) }
            // Botany points are written by StagePoi, so StagePoi's creator reads them back.
            val botanyPoi = List(parcel.readInt()) { StagePoi.CREATOR.createFromParcel(parcel) }
            return MapTrailData(geoJson, poi, optionalPoi, botanyPoi)
        }

        override fun newArray(size: Int): Array<out MapTrailData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapTrailData> = Creator()
    }
}
