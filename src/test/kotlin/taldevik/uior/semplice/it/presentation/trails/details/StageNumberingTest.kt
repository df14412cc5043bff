/*
 * Checks that the informations tab (toListOfStageRecyclerData) and the POI tab
 * (toListOfPoiRecyclerData) turn one StagePoi list into rows with the same slugs and numbers. The
 * expected rules: a start row is numbered 0, and the stages follow as 1, 2 and so on.
 */
package taldevik.uior.semplice.it.presentation.trails.details

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.toListOfStageRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model.toListOfPoiRecyclerData

/** Stages are numbered alike on the informations and POI tabs: 0 is the start, then 1, 2, ... */
class StageNumberingTest {
    /**
     * A stage of type "stage" built from one slug; all the other arguments are blank, zero, null
     * or empty.
     */
    private fun stage(slug: String) = StagePoi(slug, "", slug, "", 0.0, 0.0, "stage", null, null, null, null, emptyList())

    @Test
    fun aStartIsAddedWhenTheTrailHasNone() {
        val stages = listOf(stage("chiesa"), stage("mulino"))
        val info = stages.toListOfStageRecyclerData()
        val poi = stages.toListOfPoiRecyclerData()
        // No slug starts with "start-", so a "start-" row numbered 0 is put first, and the two
        // stages become 1 and 2.
        assertEquals(listOf("start-" to 0, "chiesa" to 1, "mulino" to 2), info.map { it.slug to it.number })
        assertEquals(info.map { it.slug to it.number }, poi.map { it.slug to it.number })
    }

    @Test
    fun theTrailsOwnStartIsKeptAndNumberedZero() {
        // A first slug beginning with "start-" is kept as the 0 row, and no second start row is
        // added.
        val stages = listOf(stage("start-piazza"), stage("chiesa"))
        val info = stages.toListOfStageRecyclerData()
        assertEquals(listOf("start-piazza" to 0, "chiesa" to 1), info.map { it.slug to it.number })
        assertEquals(info.map { it.slug to it.number }, stages.toListOfPoiRecyclerData().map { it.slug to it.number })
    }

    @Test
    fun noStagesGiveNoRows() {
        // An empty list gives no rows on either tab; no start row is made up.
        assertTrue(emptyList<StagePoi>().toListOfStageRecyclerData().isEmpty())
        assertTrue(emptyList<StagePoi>().toListOfPoiRecyclerData().isEmpty())
    }
}
