/*
 * Maps StagePoi values to MarkerDetailRecyclerData, one per input in the same order; an empty list
 * gives an empty list.
 */
package taldevik.uior.semplice.it.presentation.map.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi

/**
 * Arguments are positional, so they must follow the constructor order.
 */
fun StagePoi.toMarkerDetailRecyclerData() = MarkerDetailRecyclerData(
    this.slug,
    this.thumbUrl,
    this.title,
    this.description,
    this.lat,
    this.lng
)

fun List<StagePoi>.toListOfMarkerDetailRecyclerData(): List<MarkerDetailRecyclerData> {
    val list = mutableListOf<MarkerDetailRecyclerData>()
    forEach {
        list.add(it.toMarkerDetailRecyclerData())
    }
    return list
}
