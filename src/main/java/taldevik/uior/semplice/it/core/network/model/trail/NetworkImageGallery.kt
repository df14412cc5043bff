/*
 * Gson wrapper holding one gallery image under the JSON key item.
 */
package taldevik.uior.semplice.it.core.network.model.trail

import com.google.gson.annotations.SerializedName

data class NetworkImageGallery(
    @SerializedName("item") val galleryItem: NetworkBlurHash
)
