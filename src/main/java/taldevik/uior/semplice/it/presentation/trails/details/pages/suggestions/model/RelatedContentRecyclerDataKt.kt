/*
 * Maps related-content model objects to suggestions row data, either one at a time or as a whole
 * nullable list.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.model

import taldevik.uior.semplice.it.core.common.model.trail.TrailRelatedContent

fun TrailRelatedContent.toRelatedContentRecyclerData(): RelatedContentRecyclerData {
    return RelatedContentRecyclerData(
        title = title,
        iconUrl = iconUrl,
        externalUrl = externalUrl,
        description = description
    )
}

fun List<TrailRelatedContent>?.toListOfRelatedContentRecyclerData(): List<RelatedContentRecyclerData> {
    val list = mutableListOf<RelatedContentRecyclerData>()
    // A null list gives an empty result; map runs only for its adds, and the input order is kept.
    this?.map { list.add(it.toRelatedContentRecyclerData()) }
    return list
}
