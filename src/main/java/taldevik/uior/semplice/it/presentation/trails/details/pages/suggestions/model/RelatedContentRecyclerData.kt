/*
 * Holds the text and optional links of one related-content row shown in the suggestions list.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.model

data class RelatedContentRecyclerData(
    val title: String,
    val iconUrl: String?,
    val externalUrl: String?,
    val description: String?
)
