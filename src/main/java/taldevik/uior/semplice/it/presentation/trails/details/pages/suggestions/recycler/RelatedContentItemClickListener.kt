/*
 * Receives the link of a tapped related-content row.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler

interface RelatedContentItemClickListener {
    fun onRelatedContentItemClicked(externalUrl: String)
}
