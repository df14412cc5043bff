/*
 * Renders radio-style filter chips for a list of FilterRadioRecyclerData. The layout and items are
 * handed to BaseAdapter, and bind paints one row from its item. A tap flips the item's isSelected
 * and rebinds that row, so the row's look always follows the flag stored on the item.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler

import android.view.View

import coil.load

import taldevik.uior.semplice.it.core.ui.recycler.BaseAdapter
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRadioBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterRecyclerData

class RadioFilterAdapter(
    items: List<FilterRecyclerData.FilterRadioRecyclerData> = listOf()
) :
    BaseAdapter<ItemRadioBinding, FilterRecyclerData.FilterRadioRecyclerData>(
        R.layout.item_radio,
        items
    ) {
    override fun bind(
        binding: ItemRadioBinding,
        item: FilterRecyclerData.FilterRadioRecyclerData,
        position: Int
    ) {
        // The flag is changed on the item object itself, so anything holding the same objects sees
        // the new state. Other items are left untouched.
        binding.radioContainer.setOnClickListener {
            item.isSelected = !item.isSelected
            this@RadioFilterAdapter.notifyItemChanged(position)
        }

        // Both branches set the background and the text colour, because a recycled row may still
        // show the previous item's state.
        if (item.isSelected) {
            binding.radioContainer.setBackgroundResource(
                taldevik.uior.semplice.it.core.common.R.drawable.radius_purple_18dp
            )
            binding.radioName.setTextColor(
                binding.root.context.getColor(taldevik.uior.semplice.it.core.common.R.color.white)
            )
        } else {
            binding.radioContainer.setBackgroundResource(
                taldevik.uior.semplice.it.core.common.R.drawable.radius_white_18dp_purple_stroke_1dp
            )
            binding.radioName.setTextColor(
                binding.root.context.getColor(taldevik.uior.semplice.it.core.common.R.color.purple)
            )
        }

        binding.radioName.text = item.title

        // Visibility is set on both paths for the same reason. A null URL hides the image instead
        // of loading anything.
        if (item.iconUrl != null) {
            binding.radioImage.visibility = View.VISIBLE
            binding.radioImage.apply {
                load(item.iconUrl)
            }
        } else {
            binding.radioImage.visibility = View.GONE
        }
    }
}
