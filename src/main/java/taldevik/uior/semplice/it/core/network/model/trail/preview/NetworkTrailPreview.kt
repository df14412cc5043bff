/*
 * Gson model for one trail in a list response, with location, length, difficulty, title,
 * description, thumbnail and filter tags. Every field except slug is nullable, so callers must
 * handle any of them being absent.
 */
package taldevik.uior.semplice.it.core.network.model.trail.preview

import com.google.gson.annotations.SerializedName

import taldevik.uior.semplice.it.core.network.model.trail.NetworkBlurHash
import taldevik.uior.semplice.it.core.network.model.trail.NetworkDescription
import taldevik.uior.semplice.it.core.network.model.trail.NetworkTrailAvailableFilters
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilterElement

/**
 * Three Kotlin names differ from their JSON keys: stagesPOI maps to stages, km to distance and
 * level to difficulty. Renaming a JSON key therefore means editing only the annotation.
 */
data class NetworkTrailPreview(@SerializedName("slug") val slug: String,
                               @SerializedName("lat") val lat: Double?,
                               @SerializedName("lng") val lng: Double?,
                               @SerializedName("stagesPOI") val stages: Int?,
                               @SerializedName("km") val distance: Double?,
                               @SerializedName("level") val difficulty: NetworkFilterElement?,
                               @SerializedName("title") val title: String?,
                               @SerializedName("description") val description: NetworkDescription?,
                               @SerializedName("thumb") val thumb: NetworkBlurHash?,
                               @SerializedName("filters") val filters: List<NetworkTrailAvailableFilters>?)
