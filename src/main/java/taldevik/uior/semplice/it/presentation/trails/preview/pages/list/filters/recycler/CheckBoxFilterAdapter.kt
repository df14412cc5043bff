/*
 * Binds each checkbox filter row and toggles its selection in place when the row is tapped; the
 * change lives on the item itself, which the filter dialog later reads.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler

import taldevik.uior.semplice.it.core.ui.recycler.BaseAdapter
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemCheckboxBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterRecyclerData

class CheckBoxFilterAdapter(items: List<FilterRecyclerData.FilterCheckBoxRecyclerData> = emptyList()) :
    BaseAdapter<ItemCheckboxBinding, FilterRecyclerData.FilterCheckBoxRecyclerData>(R.layout.item_checkbox, items) {
    override fun bind(
        binding: ItemCheckboxBinding,
        item: FilterRecyclerData.FilterCheckBoxRecyclerData,
        position: Int
    ) {
        binding.checkboxName.text = item.title
        binding.checkbox.isChecked = item.isSelected
        // The checkbox ignores taps, so the container's click is the single toggle path. The row
        // is then redrawn through notifyItemChanged with the position captured at bind time.
        binding.checkbox.isClickable = false
        binding.checkboxContainer.setOnClickListener {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
        }
    }
}
