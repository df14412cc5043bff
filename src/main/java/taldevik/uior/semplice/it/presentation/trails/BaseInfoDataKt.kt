/*
 * Converts trail previews and trail details into BaseInfoData. The first character of text fields
 * is capitalized, and distance becomes a display string.
 */
@file:JvmName("BaseInfoDataKt")

package taldevik.uior.semplice.it.presentation.trails

import java.util.Locale
import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview

/**
 * A zero distance becomes an empty string, so the presenter hides it. Other values use the
 * Double's text form, so 12.5 gives "12.5km" and 5.0 gives "5.0km". dogInfo is left empty here.
 */
fun TrailPreview.toBaseInfoData() =
    BaseInfoData(
        // to make first letter of difficulty capital always
        difficulty = this.difficulty.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() },
        distance = if (this.distance == 0.0) "" else "$distance" + "km",
        stages = this.stages,
        dogInfo = ""
    )

/**
 * The stage count is the size of stagesPoi. dogInfo is capitalized like difficulty, so "small
 * dogs" becomes "Small dogs".
 */
fun TrailDetail.toBaseInfoData() =
    BaseInfoData(
        // to make first letter of difficulty capital always
        difficulty = this.difficulty.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() },
        distance = if (this.distance == 0.0) "" else "$distance" + "km",
        stages = this.stagesPoi.size,
        dogInfo = this.dogInfo.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    )
