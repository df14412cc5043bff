/*
 * Holds a trail summary and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Any added, removed or reordered field must be changed in both
 * places together.
 */
package taldevik.uior.semplice.it.core.common.model.trail

import android.os.Parcel
import android.os.Parcelable
import taldevik.uior.semplice.it.core.common.model.BlurHash

data class TrailPreview(
    val slug: String,
    val lat: Double,
    val lng: Double,
    val stages: Int,
    val distance: Double,
    val difficulty: String,
    val title: String,
    val description: String,
    val thumb: BlurHash,
    var isFavorite: Boolean,
    var availableFilters: List<TrailAvailableFilters>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(slug)
            writeDouble(lat)
            writeDouble(lng)
            writeInt(stages)
            writeDouble(distance)
            writeString(difficulty)
            writeString(title)
            writeString(description)
            // The thumbnail writes itself inline with no marker, and BlurHash.CREATOR reads it
            // back from this same position.
            thumb.writeToParcel(this, flags)
            // Stored as an int; on reading, any nonzero value becomes true.
            writeInt(if (isFavorite) 1 else 0)
            // Filters are written as a count followed by each entry
            writeInt(availableFilters.size)
            for (filters in availableFilters) {
                writeParcelable(filters, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrailPreview> {
        /**
         * Each readString result is asserted non-null, so a parcel whose string slots hold null
         * fails here with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TrailPreview = TrailPreview(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            BlurHash.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            MutableList(parcel.readInt()) {
                parcel.readParcelable<TrailAvailableFilters>(TrailAvailableFilters::class.java.classLoader)!!
            }
        )

        override fun newArray(size: Int): Array<TrailPreview?> = arrayOfNulls(size)
    }
}
