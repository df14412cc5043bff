/*
 * Top-level list of the filter dialog, with one row per section. The constructor keeps only radio
 * and checkbox sections that have items, radios first. Each row's view type is its layout id,
 * which onCreateViewHolder maps to the matching FiltersViewHolder subclass. onBindViewHolder tells
 * each holder whether it is the last row so it can drop its divider.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.SectionCheckboxFilterBinding
import taldevik.uior.semplice.it.presentation.trails.databinding.SectionRadioFilterBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterSectionRecyclerData

class FiltersAdapter(filters: List<FilterSectionRecyclerData>) :
    RecyclerView.Adapter<FiltersViewHolder>() {
    private val items = mutableListOf<FilterSectionRecyclerData>()

    init {
        updateList(filters)
    }

    private fun updateList(filters: List<FilterSectionRecyclerData>) {
        items.clear()

        // Other section types and empty sections are dropped. Example: [checkbox A, radio B, radio
        // C with no items, type "range" D] becomes [B, A]; each group keeps its input order.
        val radios = filters.filter { it.type == "radio" && it.filtersList.isNotEmpty()}
        val checks = filters.filter { it.type == "checkbox" && it.filtersList.isNotEmpty()}

        items.addAll(radios)
        items.addAll(checks)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    /**
     * Any type other than "radio" maps to the checkbox layout, which holds because updateList
     * keeps only these two types.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].type == "radio") R.layout.section_radio_filter
        else R.layout.section_checkbox_filter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        return when (viewType) {
            R.layout.section_radio_filter -> {
                FiltersViewHolder.RadioFiltersViewHolder(
                    SectionRadioFilterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.section_checkbox_filter -> {
                FiltersViewHolder.CheckboxFiltersViewHolder(
                    SectionCheckboxFilterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        // Only the final section loses its bottom line; with three sections, position 2 is last.
        val isLastOfList = position == items.size - 1
        when (holder) {
            is FiltersViewHolder.RadioFiltersViewHolder -> holder.bind(items[position], isLastOfList)
            is FiltersViewHolder.CheckboxFiltersViewHolder -> holder.bind(items[position], isLastOfList)
        }
    }

}
