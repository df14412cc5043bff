/*
 * Maps stage points of interest from the network model to StagePoi. A missing title, description
 * or thumbnail becomes an empty string, and a missing latitude or longitude takes the shared
 * default. Nested media and info stay null when the network object lacks them.
 */
package taldevik.uior.semplice.it.data.trails.model.poi

import taldevik.uior.semplice.it.core.common.DEFAULT_LAT
import taldevik.uior.semplice.it.core.common.DEFAULT_LONG
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.core.mapper.trail.poi.toListOfAdditionalInfo
import taldevik.uior.semplice.it.core.mapper.trail.poi.toAudioGuide
import taldevik.uior.semplice.it.core.mapper.trail.poi.toPoiImageGallery
import taldevik.uior.semplice.it.core.mapper.trail.poi.botany.toBotany
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkStagePoi

/**
 * iconUrl and categoryType are passed through unchanged, null included.
 */
internal fun NetworkStagePoi.toStagePoi(): StagePoi = StagePoi(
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
    iconUrl = iconUrl,
)

/**
 * Null entries are dropped and the rest keep their order, so an input made only of nulls gives an
 * empty list.
 */
internal fun List<NetworkStagePoi?>.toListOfStagePoi(): List<StagePoi> {
    val listOfPoi: MutableList<StagePoi> = mutableListOf()
    forEach {
        it?.let {
            listOfPoi.add(it.toStagePoi())
        }
    }
    return listOfPoi
}
