/*
 * Holds the POI fields a details dialog needs and makes them Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every later read is
 * shifted. The nullable additionalInfo list is written as a presence flag, then a count, then one
 * parcelable per entry.
 */
package taldevik.uior.semplice.it.presentation.map.model

import android.os.Parcel
import android.os.Parcelable
import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.common.model.trail.poi.AudioGuide
import taldevik.uior.semplice.it.core.common.model.trail.poi.PoiImageGallery
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

// Common poi data, built from a StagePoi, an OptionalPoi or a CategoryPoi.
data class DialogPoiData(
	val slug: String,
	val thumbUrl: String,
	val title: String,
	val description: String,
	val lat: Double,
	val lng: Double,
	val audioGuide: AudioGuide?,
	val imageGallery: PoiImageGallery?,
	val botany: Botany?,
	val additionalInfo: List<AdditionalInfo>?
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(slug)
		dest.writeString(thumbUrl)
		dest.writeString(title)
		dest.writeString(description)
		dest.writeDouble(lat)
		dest.writeDouble(lng)
		dest.writeParcelable(audioGuide, flags)
		dest.writeParcelable(imageGallery, flags)
		dest.writeParcelable(botany, flags)
		// Example: two entries write 1, 2 and two parcelables; an empty list writes 1, 0; null
		// writes only 0, so the reader can tell null apart from empty.
		additionalInfo.let {
			if (it == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeInt(it.size)
				it.forEach { info -> dest.writeParcelable(info, flags) }
			}
		}
	}

	/**
	 * Returns 0, so no special contents such as file descriptors are flagged.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DialogPoiData> = object : Parcelable.Creator<DialogPoiData> {
			override fun createFromParcel(parcel: Parcel): DialogPoiData {
				val slug = parcel.readString()
				val thumbUrl = parcel.readString()
				val title = parcel.readString()
				val description = parcel.readString()
				val lat = parcel.readDouble()
				val lng = parcel.readDouble()
				val audioGuide = parcel.readParcelable<AudioGuide>(DialogPoiData::class.java.classLoader)
				val imageGallery = parcel.readParcelable<PoiImageGallery>(DialogPoiData::class.java.classLoader)
				val botany = parcel.readParcelable<Botany>(DialogPoiData::class.java.classLoader)
				// Stays null unless the presence flag read next is non-zero, matching the null
				// case in writeToParcel.
				var additionalInfo: MutableList<AdditionalInfo>? = null
				if (parcel.readInt() != 0) {
					val total = parcel.readInt()
					additionalInfo = mutableListOf()
					repeat(total) {
						// Entries that read back as null are skipped, so the restored list can be
						// shorter than the written count.
						parcel.readParcelable<AdditionalInfo>(DialogPoiData::class.java.classLoader)
							?.let {
								additionalInfo.add(it)
							}
					}
				}
				// The four strings are force-unwrapped, so a parcel holding null for any of them
				// throws here.
				return DialogPoiData(
					slug = slug!!,
					thumbUrl = thumbUrl!!,
					title = title!!,
					description = description!!,
					lat = lat,
					lng = lng,
					audioGuide = audioGuide,
					imageGallery = imageGallery,
					botany = botany,
					additionalInfo = additionalInfo
				)
			}

			override fun newArray(size: Int): Array<DialogPoiData?> {
				return arrayOfNulls(size)
			}
		}
	}

}
