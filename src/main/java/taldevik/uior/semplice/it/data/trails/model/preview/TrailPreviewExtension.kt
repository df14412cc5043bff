/*
 * Builds a TrailPreview from a network trail preview and a favorite flag that the caller passes
 * in.
 */
package taldevik.uior.semplice.it.data.trails.model.preview

import taldevik.uior.semplice.it.core.common.DEFAULT_LAT
import taldevik.uior.semplice.it.core.common.DEFAULT_LONG
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.mapper.toBlurHash
import taldevik.uior.semplice.it.core.network.model.trail.preview.NetworkTrailPreview
import taldevik.uior.semplice.it.data.trails.model.toTrailAvailableFiltersList

/**
 * Missing values become neutral defaults: zero stages, a distance of 0.0, empty strings, a
 * BlurHash of two empty strings and an empty filter list, so none of these fields reaches
 * TrailPreview as null.
 */
fun NetworkTrailPreview.toTrailPreview(isFavorite: Boolean): TrailPreview = TrailPreview(
    slug = slug,
    lat = lat ?: DEFAULT_LAT,
    lng = lng ?: DEFAULT_LONG,
    stages = stages ?: 0,
    distance = distance ?: 0.0,
    difficulty = difficulty?.title ?: "",
    title = title ?: "",
    description = description?.html ?: "",
    thumb = thumb?.toBlurHash() ?: BlurHash("", ""),
    isFavorite = isFavorite,
    availableFilters = filters?.toTrailAvailableFiltersList() ?: emptyList(),
)
