/*
 * Binds one tag to an item_radio view: its title, a fixed purple rounded background and text
 * colour, and an icon loaded with Coil when the tag has an icon URL.
 */
package taldevik.uior.semplice.it.presentation.trails.details.recycler

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import taldevik.uior.semplice.it.core.common.R as CR
import taldevik.uior.semplice.it.core.ui.margin
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRadioBinding
import taldevik.uior.semplice.it.presentation.trails.details.model.TagRecyclerData

class TagViewHolder(
    private val binding: ItemRadioBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TagRecyclerData, isFirstElement: Boolean, isLastElement: Boolean) {
        // Margins are set on every bind, so a recycled holder doesn't keep the outer margin of an
        // earlier position; 8dp is item_radio's own end margin.
        val margin = 12f
        binding.root.margin(start = if (isFirstElement) margin else 0f)
        // For a middle item, for example position 1 of 3, start is 0 and end is 8.
        binding.root.margin(end = if (isLastElement) margin else 8f)
        binding.radioName.text = item.title
        // Background and text colour are the same for every tag; neither is taken from the item.
        binding.radioContainer.setBackgroundResource(CR.drawable.radius_purple60_18dp)
        binding.radioName.setTextColor(binding.root.context.getColor(CR.color.purple))
        // Visibility is set in both branches, so a recycled holder that showed an icon hides it
        // for a tag without one.
        if (item.iconUrl != null) {
            binding.radioImage.isVisible = true
            binding.radioImage.load(item.iconUrl)
        } else {
            binding.radioImage.isVisible = false
        }
    }
}
