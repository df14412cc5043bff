/*
 * Turns optional points into display models, labelling each with a letter from numberToLetter
 * based on its 1-based position, so the first item gets numberToLetter(1) and the third gets
 * numberToLetter(3).
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.widget.map.numberToLetter

fun OptionalPoi.toOptionalStageRecyclerData(letter: String) =
    OptionalStageRecyclerData(this.slug, letter, this.title)

fun List<OptionalPoi>.toListOfOptionalStageRecyclerData() =
    this.mapIndexed { index, it -> it.toOptionalStageRecyclerData(numberToLetter(index + 1)) }
