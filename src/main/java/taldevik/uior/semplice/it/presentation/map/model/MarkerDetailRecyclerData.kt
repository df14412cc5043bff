/*
 * Holds the text, thumbnail URL and coordinates for one marker detail row.
 */
package taldevik.uior.semplice.it.presentation.map.model

data class MarkerDetailRecyclerData(
    val slug: String,
    val thumbUrl: String,
    val title: String,
    val description: String,
    val lat: Double,
    val lng: Double,
)
