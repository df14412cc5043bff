package taldevik.uior.semplice.it.presentation.map.model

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
