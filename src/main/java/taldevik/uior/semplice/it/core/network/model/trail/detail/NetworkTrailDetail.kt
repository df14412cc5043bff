/*
 * Models the JSON for one trail's detail view as Gson reads it, binding each property to its key
 * with @SerializedName, sometimes under another name, such as km to distance or additionalInfo to
 * relatedContent. Nested models carry difficulty, dog info, description, filters, points of
 * interest, gallery, related content and weather, so a single response fills the whole tree.
 */
package taldevik.uior.semplice.it.core.network.model.trail.detail

import com.google.gson.annotations.SerializedName
import taldevik.uior.semplice.it.core.network.model.trail.NetworkDescription
import taldevik.uior.semplice.it.core.network.model.trail.NetworkImageGallery
import taldevik.uior.semplice.it.core.network.model.trail.NetworkTrailAvailableFilters
import taldevik.uior.semplice.it.core.network.model.trail.NetworkWeather
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilterElement
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkOptionalPoi
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkStagePoi

/**
 * No parameter has a default, so Gson's reflection builds this without running the constructor. A
 * missing slug then arrives as null despite its non-null type, and missing lists stay null rather
 * than empty.
 */
data class NetworkTrailDetail(
    @SerializedName("slug")
    val slug: String,

    @SerializedName("thumb")
    val thumbUrl: String?,

    @SerializedName("km")
    val distance: Double?,

    @SerializedName("level")
    val difficulty: NetworkFilterElement?,

    @SerializedName("dog")
    val dogInfo: NetworkFilterElement?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: NetworkDescription?,

    @SerializedName("geojson")
    val geoJson: String?,

    @SerializedName("filters")
    val filters: List<NetworkTrailAvailableFilters>?,

    @SerializedName("stagesPOI")
    val stagesPoi: List<NetworkStagePoi>?,

    @SerializedName("optionalPOI")
    val optionalPoi: List<NetworkOptionalPoi>?,

    @SerializedName("gallery")
    val imageGallery: List<NetworkImageGallery>?,

    @SerializedName("additionalInfo")
    val relatedContent: List<NetworkTrailRelatedContent>?,

    @SerializedName("weather")
    val networkWeather: NetworkWeather?,

    @SerializedName("videoUrl")
    val videoUrl: String?,

    @SerializedName("videoThumb")
    val videoThumb: String?
)
