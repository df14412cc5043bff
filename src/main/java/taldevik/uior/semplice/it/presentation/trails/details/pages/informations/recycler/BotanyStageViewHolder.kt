/*
 * Binds one botany stage row: it writes the item's title and sets the row's top margin to 0 for
 * the first item and 12 for the rest, so rows are spaced apart with no gap above the first.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.core.ui.margin
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemBotanyStageBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.BotanyStageRecyclerData

class BotanyStageViewHolder(
    private val binding: ItemBotanyStageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: BotanyStageRecyclerData,
        isFirstItem: Boolean
    ) {
        binding.botanyStageTitle.text = item.title

        if (isFirstItem) {
            binding.root.margin(top = 0f)
        } else {
            binding.root.margin(top = 12f)
        }
    }
}
