/*
 * Maps stage points of interest to list rows. The single mapper copies fields and converts any
 * audio guide. The list mapper first makes sure a start point leads the list, then numbers every
 * entry by its position.
 */
@file:JvmName("PoiRecyclerDataKt")

package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.presentation.trails.details.START_POI_SLUG

fun StagePoi.toPoiRecyclerData(
    poiNumber: Int,
    isExpanded: Boolean = false,
): PoiRecyclerData =
    PoiRecyclerData(
        number = poiNumber,
        slug = this.slug,
        thumbUrl = this.thumbUrl,
        title = this.title,
        description = this.description,
        imageGallery = this.imageGallery,
        botany = this.botany,
        insights = this.additionalInfo,
        audioGuide = this.audioGuide?.toAudioGuideRecyclerData(),
        isExpanded = isExpanded,
    )

/**
 * Empty input returns an empty list, and no start point is added.
 */
fun List<StagePoi>.toListOfPoiRecyclerData(): List<PoiRecyclerData> {
    val listOfPoiData = mutableListOf<PoiRecyclerData>()
    if (this.isNotEmpty()) {
        // Works on a mutable copy, so the insertion does not change the receiver.
        val listWithStartPoint = this.toMutableList()
        // Prepend a placeholder start point unless the list already begins with one
        if (!this[0].slug.contains(START_POI_SLUG, true)) {
            // The slug check ignores case, so a first slug containing the start slug in any letter
            // case counts as the start point.
            listWithStartPoint.add(
                0,
                StagePoi(
                    START_POI_SLUG,
                    "",
                    "",
                    "",
                    90.0,
                    90.0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    listOf(),
                ),
            )
        }
        // Numbers follow the padded list. For three stops without a start point, the placeholder
        // gets 0 and the stops get 1 to 3.
        listWithStartPoint.forEachIndexed { index, poi ->
            listOfPoiData.add(
                poi.toPoiRecyclerData(
                    poiNumber = index,
                    isExpanded = false,
                ),
            )
        }
    }
    return listOfPoiData
}
