/*
 * Carries a titled related-content entry through an Android Parcel, writing its four strings in
 * declaration order and reading them back in that same order.
 */
package taldevik.uior.semplice.it.core.common.model.trail

import android.os.Parcel
import android.os.Parcelable

data class TrailRelatedContent(
    val title: String,
    val iconUrl: String?,
    val externalUrl: String?,
    val description: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(iconUrl)
            writeString(externalUrl)
            writeString(description)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrailRelatedContent> {
        /**
         * Only title is asserted non-null; the three optional strings may come back null, matching
         * their nullable types.
         */
        override fun createFromParcel(parcel: Parcel): TrailRelatedContent = TrailRelatedContent(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TrailRelatedContent?> = arrayOfNulls(size)
    }
}
