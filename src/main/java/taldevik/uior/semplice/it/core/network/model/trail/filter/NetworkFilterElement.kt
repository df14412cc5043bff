/*
 * One option inside a filter group, read by Gson from slug, title and a numeric id.
 */
package taldevik.uior.semplice.it.core.network.model.trail.filter

import com.google.gson.annotations.SerializedName

data class NetworkFilterElement(
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: Int?
)
