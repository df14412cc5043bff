/*
 * Converts optional points of interest from the network model into the domain OptionalPoi and
 * StagePoi models. Missing thumbnail, title and description become empty strings, and missing
 * latitude or longitude take the shared defaults. Audio guide, botany, gallery and additional info
 * are mapped only when present and otherwise stay null. The list helpers drop null entries and map
 * the rest in order, so the output can be shorter than the input.
 */
package taldevik.uior.semplice.it.data.trails.model.poi

import taldevik.uior.semplice.it.core.common.DEFAULT_LAT
import taldevik.uior.semplice.it.core.common.DEFAULT_LONG
import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.core.mapper.trail.poi.toListOfAdditionalInfo
import taldevik.uior.semplice.it.core.mapper.trail.poi.toAudioGuide
import taldevik.uior.semplice.it.core.mapper.trail.poi.toPoiImageGallery
import taldevik.uior.semplice.it.core.mapper.trail.poi.botany.toBotany
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkOptionalPoi

// Missing coordinates fall back to a fixed default position
internal fun NetworkOptionalPoi.toOptionalPoi(): OptionalPoi = OptionalPoi(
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
    categoryType = categoryType,
)

/**
 * Example: an input of [a, null, b] yields two OptionalPoi built from a and b, in that order, and
 * an empty input yields an empty list.
 */
internal fun List<NetworkOptionalPoi?>.toListOfOptionalPoi(): List<OptionalPoi> {
    val listOfOptionalPoi: MutableList<OptionalPoi> = mutableListOf()
    forEach {
        it?.let {
            listOfOptionalPoi.add(it.toOptionalPoi())
        }
    }
    return listOfOptionalPoi
}

/**
 * Applies the same defaults as toOptionalPoi and also copies iconUrl, which the StagePoi model
 * takes.
 */
internal fun NetworkOptionalPoi.toStagePoi(): StagePoi = StagePoi(
    slug = slug,
    thumbUrl = thumbUrl ?: "",
    title = title ?: "",
    description = description?.html ?: "",
    lat = lat ?: DEFAULT_LAT,
    lng = lng ?: DEFAULT_LONG,
    categoryType = categoryType,
    iconUrl = iconUrl,
    audioGuide = networkAudioGuide?.toAudioGuide(),
    botany = networkBotany?.toBotany(),
    imageGallery = imageGallery?.toPoiImageGallery(),
    additionalInfo = networkAdditionalInfoList?.toListOfAdditionalInfo(),
)

/**
 * Drops null entries the same way as toListOfOptionalPoi, but builds each element with toStagePoi
 * above.
 */
internal fun List<NetworkOptionalPoi?>.toListOfStagePoi(): List<StagePoi> {
    val listOfOptionalPoi: MutableList<StagePoi> = mutableListOf()
    forEach {
        it?.let {
            listOfOptionalPoi.add(it.toStagePoi())
        }
    }
    return listOfOptionalPoi
}
