/*
 * One entry of a trail's additionalInfo list as Gson decodes it, and any of its four fields may be
 * null.
 */
package taldevik.uior.semplice.it.core.network.model.trail.detail

import com.google.gson.annotations.SerializedName

data class NetworkTrailRelatedContent(
    @SerializedName("title")
    val title: String?,

    @SerializedName("icon")
    val iconUrl: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("description")
    val description: String?
)
