/*
 * Gson model of a filter group with a nullable title, id and filter elements read from key items.
 */
package taldevik.uior.semplice.it.core.network.model.trail

import com.google.gson.annotations.SerializedName

import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilterElement

data class NetworkTrailAvailableFilters(
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("items") val filters: List<NetworkFilterElement>?
)
