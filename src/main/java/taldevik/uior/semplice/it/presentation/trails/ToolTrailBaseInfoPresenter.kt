/*
 * Fills the trail base-info views from a BaseInfoData once, at construction, and keeps no
 * reference to the binding or the data.
 */
package taldevik.uior.semplice.it.presentation.trails

import androidx.core.view.isVisible
import taldevik.uior.semplice.it.presentation.trails.databinding.ToolTrailBaseInfoBinding

class ToolTrailBaseInfoPresenter(
    binding: ToolTrailBaseInfoBinding,
    baseInfoData: BaseInfoData
) {
    init {
        binding.apply {
            difficultyText.text = baseInfoData.difficulty
            distanceText.text = baseInfoData.distance
            stagesText.text = baseInfoData.stages.toString()
            // A blank difficulty or distance hides its whole container; the empty string from a
            // zero distance is one case. The stages text is shown even when it is 0.
            difficultyContainer.isVisible = baseInfoData.difficulty.isNotBlank()
            distanceContainer.isVisible = baseInfoData.distance.isNotBlank()
        }
    }
}
