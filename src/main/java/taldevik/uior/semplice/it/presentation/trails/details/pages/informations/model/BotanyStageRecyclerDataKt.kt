/*
 * Maps stage points to botany stage display models, one per stage in list order, carrying only the
 * slug and title.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi

fun StagePoi.toBotanyStageRecyclerData() = BotanyStageRecyclerData(this.slug, this.title)

fun List<StagePoi>.toListOfBotanyStageRecyclerData() = this.map { it.toBotanyStageRecyclerData() }
