/*
 * Holds a POI's audio guide. Parcelable is written out by hand as four strings followed by an int,
 * so audioProgress, the only var, travels with the other fields.
 */
package taldevik.uior.semplice.it.core.common.model.trail.poi

import android.os.Parcel
import android.os.Parcelable

/**
 * The audio guide of a POI; audioProgress is the playback position kept between openings.
 */
data class AudioGuide(
    val audioUrl: String,
    val thumb: String,
    val audioTitle: String,
    val audioNote: String,
    var audioProgress: Int
) : Parcelable {

    /**
     * The read order must match writeToParcel: audioUrl, thumb, audioTitle, audioNote, then
     * audioProgress. Any reordering would swap the values. A null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        parcel.writeString(thumb)
        parcel.writeString(audioTitle)
        parcel.writeString(audioNote)
        // Writes the current value of the mutable audioProgress, so a progress change made before
        // parceling is carried across.
        parcel.writeInt(audioProgress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioGuide> {
        override fun createFromParcel(parcel: Parcel): AudioGuide = AudioGuide(parcel)

        override fun newArray(size: Int): Array<AudioGuide?> = arrayOfNulls(size)
    }
}
