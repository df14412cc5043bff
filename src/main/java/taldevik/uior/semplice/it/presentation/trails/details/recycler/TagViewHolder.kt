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
        // Margins are only ever added here, never reset, so a recycled holder can keep a start or
        // end margin from an earlier position.
        val margin = 12f
        if (isFirstElement) binding.root.margin(start = margin)
        if (isLastElement) binding.root.margin(end = margin)
        binding.radioName.text = item.title
        binding.radioContainer.setBackgroundResource(CR.drawable.radius_purple60_18dp)
        binding.radioName.setTextColor(binding.root.context.getColor(CR.color.purple))
        // With no icon URL the image is hidden rather than loaded, so no stale icon shows from a
        // recycled view.
        if (item.iconUrl != null) {
            binding.radioImage.isVisible = true
            binding.radioImage.load(item.iconUrl)
        } else {
            binding.radioImage.isVisible = false
        }
    }
}
