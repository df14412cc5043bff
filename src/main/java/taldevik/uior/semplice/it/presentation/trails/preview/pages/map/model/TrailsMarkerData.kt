/*
 * Holds a trail's slug and title with its coordinates and an icon URL.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map.model

data class TrailsMarkerData(
    val slug: String,
    val title: String,
    val lat: Double,
    val lng: Double,
    val svgIcUrl: String,
)
