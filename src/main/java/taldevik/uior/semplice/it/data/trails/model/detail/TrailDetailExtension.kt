/*
 * Converts a network trail detail into the app's TrailDetail, filling missing text with empty
 * strings, a missing distance with 0.0 and missing lists with empty lists. Points of interest are
 * sorted by category: botany entries from both the stage and optional lists are gathered into
 * botanyPoi, and the remaining entries stay in stagesPoi and optionalPoi. Nested parts such as
 * filters, gallery, related content and weather are converted by helper mappers.
 */
package taldevik.uior.semplice.it.data.trails.model.detail

import taldevik.uior.semplice.it.core.common.BOTANY_CATEGORY_TYPE_NAME
import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.model.trail.VideoData
import taldevik.uior.semplice.it.core.network.model.trail.detail.NetworkTrailDetail
import taldevik.uior.semplice.it.data.trails.model.toListOfBlurHash
import taldevik.uior.semplice.it.data.trails.model.toTrailAvailableFiltersList
import taldevik.uior.semplice.it.data.trails.model.toWeather
import taldevik.uior.semplice.it.data.trails.model.poi.toListOfOptionalPoi
import taldevik.uior.semplice.it.data.trails.model.poi.toListOfStagePoi

/**
 * isFavorite comes from the caller, not the network object. relatedContentList and weather stay
 * null when absent, unlike the lists. videoData is built only when both the URL and the thumbnail
 * are non-blank, and is null otherwise.
 */
fun NetworkTrailDetail.toTrailDetail(
    isFavorite: Boolean
): TrailDetail = TrailDetail(
    slug = this.slug,
    thumbUrl = this.thumbUrl ?: "",
    distance = this.distance ?: 0.0,
    difficulty = this.difficulty?.title ?: "",
    dogInfo = this.dogInfo?.title ?: "",
    title = this.title ?: "",
    description = this.description?.html ?: "",
    geoJson = this.geoJson ?: "",
    isFavorite = isFavorite,
    availableFilters = this.filters?.toTrailAvailableFiltersList() ?: listOf(),
    stagesPoi = this.stagesPoi?.filter { it?.categoryType != BOTANY_CATEGORY_TYPE_NAME }?.toListOfStagePoi() ?: listOf(),
    botanyPoi = buildList {
        // Stage botany POIs are added first, then optional ones, and both are converted with
        // toListOfStagePoi. For example, stages [A botany, B] and optional [C botany, D] give
        // stagesPoi [B], botanyPoi [A, C] and optionalPoi [D].
        addAll(
            this@toTrailDetail.stagesPoi
                ?.filter { it?.categoryType == BOTANY_CATEGORY_TYPE_NAME }
                ?.toListOfStagePoi() ?: listOf()
        )

        // Botany optional POIs go here, so optionalPoi keeps only non-botany entries; each POI
        // lands in exactly one list.
        addAll(
            this@toTrailDetail.optionalPoi
                ?.filter { it?.categoryType == BOTANY_CATEGORY_TYPE_NAME }
                ?.toListOfStagePoi() ?: listOf()
        )
    },
    optionalPoi = this.optionalPoi
        ?.filter { it?.categoryType != BOTANY_CATEGORY_TYPE_NAME }
        ?.toListOfOptionalPoi() ?: listOf(),
    imageGallery = this.imageGallery.toListOfBlurHash(),
    relatedContentList = this.relatedContent?.toListOfTrailRelatedContent(),
    weather = this.networkWeather?.toWeather(),
    videoData = if (videoUrl.isNullOrBlank() || videoThumb.isNullOrBlank()) null
                else VideoData(videoUrl ?: "", videoThumb ?: "")
)
