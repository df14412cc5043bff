/*
 * Two holders for a filter section row, one for radio sections and one for checkbox sections. Each
 * bind sets the title and picks a background: transparent for the last section, a bottom-line
 * drawable otherwise. It then builds a fresh child adapter from the section's items of its own
 * subtype, leaving out those with id -1. The child adapters receive the original item objects, so
 * selection changes made there are seen by whoever holds the sections.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import taldevik.uior.semplice.it.core.ui.recycler.enforceSingleScrollDirection
import taldevik.uior.semplice.it.presentation.trails.databinding.SectionCheckboxFilterBinding
import taldevik.uior.semplice.it.presentation.trails.databinding.SectionRadioFilterBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterRecyclerData
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterSectionRecyclerData

sealed class FiltersViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class CheckboxFiltersViewHolder(private val binding: SectionCheckboxFilterBinding) :
        FiltersViewHolder(binding) {
        fun bind(item: FilterSectionRecyclerData, isLastOfList: Boolean) {
            binding.checkboxFilterRecycler.enforceSingleScrollDirection()
            binding.filterTitle.text = item.label
            // isLastOfList comes from FiltersAdapter and is true only for the final row, so the
            // divider never appears under the last section.
            if (isLastOfList)
                binding.checkboxFilterContainer.setBackgroundColor(
                    binding.root.context.getColor(
                        taldevik.uior.semplice.it.core.common.R.color.transparent
                    )
                )
            else
                binding.checkboxFilterContainer.setBackgroundResource(
                    taldevik.uior.semplice.it.core.common.R.drawable.bottom_line_light_gray
                )
            // Items of the other subtype are skipped, and entries with id -1 are never shown,
            // though they stay in the section's list.
            val filters =
                item.filtersList.filterIsInstance<FilterRecyclerData.FilterCheckBoxRecyclerData>()
            val realFilters = filters.filter { it.id != -1}
            binding.adapter = CheckBoxFilterAdapter(
                realFilters
            )
        }
    }

    class RadioFiltersViewHolder(private val binding: SectionRadioFilterBinding) :
        FiltersViewHolder(binding) {
        fun bind(item: FilterSectionRecyclerData, isLastOfList: Boolean) {
            binding.radioFilterRecycler.enforceSingleScrollDirection()
            binding.filterTitle.text = item.label
            if (isLastOfList)
                binding.radioFilterContainer.setBackgroundColor(
                    binding.root.context.getColor(
                        taldevik.uior.semplice.it.core.common.R.color.transparent
                    )
                )
            else
                binding.radioFilterContainer.setBackgroundResource(
                    taldevik.uior.semplice.it.core.common.R.drawable.bottom_line_light_gray
                )

            // Same filtering as the checkbox holder, applied to radio items; a new
            // RadioFilterAdapter replaces the old one on every bind, including after recycling.
            val filters =
                item.filtersList.filterIsInstance<FilterRecyclerData.FilterRadioRecyclerData>()
            val realFilters = filters.filter { it.id != -1}
            binding.adapter = RadioFilterAdapter(
                realFilters
            )
        }
    }

}
