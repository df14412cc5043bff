/*
 * Maps network POI models to domain CategoryPoi objects. Missing scalar fields are replaced with
 * defaults, and nested parts are converted by shared mappers.
 */
package taldevik.uior.semplice.it.data.poicategories.model

import taldevik.uior.semplice.it.core.common.DEFAULT_LAT
import taldevik.uior.semplice.it.core.common.DEFAULT_LONG
import taldevik.uior.semplice.it.core.common.model.map.CategoryPoi
import taldevik.uior.semplice.it.core.mapper.trail.poi.toListOfAdditionalInfo
import taldevik.uior.semplice.it.core.mapper.trail.poi.toAudioGuide
import taldevik.uior.semplice.it.core.mapper.trail.poi.toPoiImageGallery
import taldevik.uior.semplice.it.core.mapper.trail.poi.botany.toBotany
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkCategoryPoi

/**
 * Null text becomes an empty string, and null coordinates become DEFAULT_LAT or DEFAULT_LONG. A
 * missing icon becomes a fixed fallback URL and missing categories an empty list. Nested audio,
 * botany, gallery and info objects stay null when absent.
 */
fun NetworkCategoryPoi.toCategoryPoi(): CategoryPoi {
    return CategoryPoi(
        slug = slug,
        thumbUrl = thumbUrl ?: "",
        title = title ?: "",
        description = description?.html ?: "",
        lat = lat ?: DEFAULT_LAT,
        lng = lng ?: DEFAULT_LONG,
        audioGuide = networkAudioGuide?.toAudioGuide(),
        botany = networkBotany?.toBotany(),
        imageGallery = imageGallery?.toPoiImageGallery(),
        additionalInfo = networkAdditionalInfoList?.toListOfAdditionalInfo(),
        categoryType = categoryType?.toListOfCategoryType() ?: emptyList(),
        iconUrl = iconUrl
            ?: "https://cdn.sanity.io/images/phxgvsmj/development/423298b7a12a67bfb2b63542727831e8c1afe376-46x30.svg",
        externalLink = externalLink
    )
}

/**
 * Skips null entries and keeps the order of the others, so [a, null, b] maps to two items, and an
 * empty list maps to an empty list.
 */
fun List<NetworkCategoryPoi?>.toListOfCategoryPoi(): List<CategoryPoi> {
    val result = mutableListOf<CategoryPoi>()
    forEach {
        if (it != null) {
            result.add(it.toCategoryPoi())
        }
    }
    return result
}
