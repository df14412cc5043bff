/*
 * Gson model of an image URL, read from JSON key url, and its blur hash; both are nullable.
 */
package taldevik.uior.semplice.it.core.network.model.trail

import com.google.gson.annotations.SerializedName

data class NetworkBlurHash(
    @SerializedName("url") val imageUrl: String? = "",
    @SerializedName("blurHash") val blurHash: String? = ""
)
