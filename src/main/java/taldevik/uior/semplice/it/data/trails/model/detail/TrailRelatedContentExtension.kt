/*
 * Maps network related-content entries into the app model, one at a time or as a whole list.
 */
package taldevik.uior.semplice.it.data.trails.model.detail

import taldevik.uior.semplice.it.core.common.model.trail.TrailRelatedContent
import taldevik.uior.semplice.it.core.network.model.trail.detail.NetworkTrailRelatedContent

/**
 * Only title gets an empty-string default; icon, url and description pass through as they are.
 */
fun NetworkTrailRelatedContent.toTrailRelatedContent(): TrailRelatedContent =
    TrailRelatedContent(
        title = this.title ?: "",
        iconUrl = this.iconUrl,
        externalUrl = this.url,
        description = this.description
    )

/**
 * Null entries are dropped and the order is kept.
 */
fun List<NetworkTrailRelatedContent?>.toListOfTrailRelatedContent()
: List<TrailRelatedContent> = this.mapNotNull { it?.toTrailRelatedContent() }
