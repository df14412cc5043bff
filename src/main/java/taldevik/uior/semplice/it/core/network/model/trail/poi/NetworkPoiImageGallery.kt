/*
 * Holds a point of interest's image gallery as a Gson model: optional image entries plus an
 * optional note.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi

import com.google.gson.annotations.SerializedName
import taldevik.uior.semplice.it.core.network.model.trail.NetworkBlurHash

data class NetworkPoiImageGallery(
    @SerializedName("items")
    val items: List<NetworkBlurHash>?,
    @SerializedName("note")
    val note: String?,
)
