/*
 * A titled link for a point of interest, read from the JSON keys title and url.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi

import com.google.gson.annotations.SerializedName

data class NetworkAdditionalInfo(
    @SerializedName("title") val linkTitle: String?,
    @SerializedName("url") val linkUrl: String?
)
