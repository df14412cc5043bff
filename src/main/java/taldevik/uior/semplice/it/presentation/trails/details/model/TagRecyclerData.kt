/*
 * Display model for one tag: an optional icon URL, a title and an id.
 */
package taldevik.uior.semplice.it.presentation.trails.details.model

data class TagRecyclerData(
    val iconUrl: String?,
    val title: String,
    val id: Int,
)
