/*
 * Binds one optional stage row. It fills in both the title and the letter from the item, and sets
 * the top margin to 0 on the first row and 12 on every later row, so there is no gap above the
 * list.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.core.ui.margin
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemOptionalStageBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.OptionalStageRecyclerData

class OptionalStageViewHolder(
    private val binding: ItemOptionalStageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: OptionalStageRecyclerData,
        isFirstItem: Boolean
    ) {
        binding.optionalStageTitle.text = item.title
        binding.optionalStageLetter.text = item.letter

        if (isFirstItem) {
            binding.root.margin(top = 0f)
        } else {
            binding.root.margin(top = 12f)
        }
    }
}
