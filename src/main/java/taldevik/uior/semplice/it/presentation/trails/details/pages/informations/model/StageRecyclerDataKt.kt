/*
 * Builds the numbered stage list for display, where each stage's number is its index in the final
 * list, so a prepended placeholder start takes number 0 and the real stages count from 1.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.presentation.trails.details.START_POI_SLUG

fun StagePoi.toStageRecyclerData(stageNumber: Int) =
    StageRecyclerData(this.slug, stageNumber, this.title)

fun List<StagePoi>.toListOfStageRecyclerData(withCustomStart: Boolean = true): List<StageRecyclerData> {
    // An empty input gives an empty list, with no placeholder start added.
    if (this.isEmpty()) return mutableListOf()

    val listOfPois = this.toMutableList()
    // Prepend a placeholder start stage unless the first stage already is one
    if (withCustomStart && !this[0].slug.contains(START_POI_SLUG, true))
        listOfPois.add(0, StagePoi(START_POI_SLUG, "", "", "", 90.0, 90.0, null, null, null, null, null, emptyList()))
    // Example: for stages a and b, adding a start gives start 0, a 1 and b 2. If a already
    // contains the start slug (ignoring case), or withCustomStart is false, a gets 0 and b gets 1.
    return listOfPois.mapIndexed { index, stage -> stage.toStageRecyclerData(index) }
}
