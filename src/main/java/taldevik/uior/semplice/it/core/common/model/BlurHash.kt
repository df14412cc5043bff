/*
 * Pairs an image URL with a blur-hash string and carries the pair through a Parcel as two strings.
 */
package taldevik.uior.semplice.it.core.common.model

import android.os.Parcel
import android.os.Parcelable

data class BlurHash(
    val imageUrl: String,
    val blurHash: String
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a null string fails the non-null
     * assertion.
     */
    constructor(parcel: Parcel):
            this(
                parcel.readString()!!,
                parcel.readString()!!
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(blurHash)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BlurHash> {
        override fun createFromParcel(parcel: Parcel): BlurHash = BlurHash(parcel)

        override fun newArray(size: Int): Array<BlurHash?> = arrayOfNulls(size)
    }
}
