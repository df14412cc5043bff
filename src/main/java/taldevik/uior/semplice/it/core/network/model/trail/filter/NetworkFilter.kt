/*
 * Holds one filter group that Gson parses from JSON, with its options nested as a list of
 * elements.
 */
package taldevik.uior.semplice.it.core.network.model.trail.filter

import com.google.gson.annotations.SerializedName

data class NetworkFilter(
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("id") val filterId: String?,
    @SerializedName("items") val filtersList: List<NetworkFilterElement>?
)
