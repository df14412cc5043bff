package taldevik.uior.semplice.it.presentation.map.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi

/**
 * isSelected and isGone are mutable, so a change to them also changes equals and hashCode on the
 * same instance.
 */
data class PoiRecyclerData(
    val slug: String,
    val lat: Double,
    val lng: Double,
    val poiNumber: Int,
    var isSelected: Boolean,
    var isGone: Boolean = false
)

/**
 * Maps a StagePoi object to a PoiRecyclerData object
 *
 * @param isSelected Sets whether the POI is selected in the RecyclerView
 * @param poiNumber Sequential position for POI
 * @return PoiRecyclerData object
 */
fun StagePoi.toPoiRecyclerData(isSelected: Boolean = false, poiNumber: Int) = PoiRecyclerData(
    slug = this.slug,
    lat = this.lat,
    lng = this.lng,
    poiNumber = poiNumber,
    isSelected = isSelected
)

/**
 * Maps a List<StagePoi> object to a List<PoiRecyclerData> object
 *
 * @return List<PoiRecyclerData> object
 */
fun List<StagePoi>.toListOfPoiRecyclerData(): List<PoiRecyclerData> =
    mapIndexed { index, poi ->
        poi.toPoiRecyclerData(poiNumber = index + 1)
    }
