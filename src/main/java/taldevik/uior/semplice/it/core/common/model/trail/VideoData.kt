/*
 * Passes a video's URL and thumbnail reference through an Android Parcel as two strings, written
 * and read in the same order.
 */
package taldevik.uior.semplice.it.core.common.model.trail

import android.os.Parcel
import android.os.Parcelable

data class VideoData(
    val videoUrl: String,
    val videoThumb: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(videoUrl)
            writeString(videoThumb)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoData> {
        /**
         * Both reads are asserted non-null, so a null string in the parcel throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VideoData = VideoData(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VideoData?> = arrayOfNulls(size)
    }
}
