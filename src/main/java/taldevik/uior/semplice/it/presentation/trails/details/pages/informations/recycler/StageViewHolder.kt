/*
 * Binds one trail stage row and shows either the stage number or an icon, depending on where the
 * row sits in the list. Middle rows show the number with a top margin of 12. The first row has no
 * top margin, and when its slug contains START_POI_SLUG it shows a start title and a start icon in
 * place of the number. The last row always shows the last-stage icon.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.core.ui.margin
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemStageBinding
import taldevik.uior.semplice.it.presentation.trails.details.START_POI_SLUG
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.StageRecyclerData

class StageViewHolder(
    private val binding: ItemStageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: StageRecyclerData,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ) {
        binding.stageTitle.text = item.title
        // Numbers start at zero with the start stage, so they match the POI tab.
        binding.stageNumber.text = item.number.toString()

        // Example with three stages: position 1 takes this branch and shows its number, while
        // positions 0 and 2 go to the else part.
        if (isFirstItem.not() && isLastItem.not()) {
            binding.root.margin(top = 12f)
            binding.stageNumber.visibility = View.VISIBLE
            binding.stageNumberImage.visibility = View.GONE
        } else {
            if (isFirstItem) {
                binding.root.margin(top = 0f)
                // The match ignores case, so the constant in any casing anywhere in the slug marks
                // the start stage.
                if (item.slug.contains(START_POI_SLUG, ignoreCase = true)) {
                    binding.stageTitle.text = binding.root.context.getString(R.string.trail_detail_start_poi_title)
                    binding.stageNumberImage.setImageResource(R.drawable.ic_start_poi_green)
                    binding.stageNumber.visibility = View.GONE
                    binding.stageNumberImage.visibility = View.VISIBLE
                } else {
                    binding.stageNumber.visibility = View.VISIBLE
                    binding.stageNumberImage.visibility = View.GONE
                }
            }
            if (isLastItem) {
                // The top margin of a middle row, unless this row is the first as well.
                if (isFirstItem.not()) binding.root.margin(top = 12f)
                // For a single-stage list this runs after the first-row branch. The last icon then
                // replaces the start icon and the number stays hidden, but any start title set
                // above is kept.
                binding.stageNumberImage.setImageResource(R.drawable.ic_last_poi_green)
                binding.stageNumber.visibility = View.GONE
                binding.stageNumberImage.visibility = View.VISIBLE
            }
        }
    }
}
