/*
 * Gson model of a POI category identified by slug, with its POIs under key stagesPOI, possibly
 * null.
 */
package taldevik.uior.semplice.it.core.network.model.trail

import com.google.gson.annotations.SerializedName

import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkCategoryPoi

data class NetworkPoiCategories(
    @SerializedName("slug") val slug: String,
    @SerializedName("stagesPOI") val poiList: List<NetworkCategoryPoi>?
)
