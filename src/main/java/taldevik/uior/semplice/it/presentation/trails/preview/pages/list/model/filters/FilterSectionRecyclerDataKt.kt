/*
 * Converts domain Filter objects into FilterSectionRecyclerData for the filter list, passing along
 * the user's current selections so each option can be built with its selection state. The list and
 * Resource overloads only fan out to the per-Filter converter, which picks radio or checkbox
 * option builders by the filter's type string.
 */
@file:JvmName("FilterSectionRecyclerDataKt")

package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters

import taldevik.uior.semplice.it.core.common.model.trail.filter.Filter
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.core.common.resource.map

fun List<Filter>.toListOfFilterSectionRecyclerData(
    selectedFilters: List<SelectedFilter>
): List<FilterSectionRecyclerData> {
    return this.map {
        it.toFilterSectionRecyclerData(selectedFilters)
    }
}

fun Resource<List<Filter>>.toListOfFilterSectionRecyclerData(
    selectedFilters: List<SelectedFilter>
): Resource<List<FilterSectionRecyclerData>> =
    this.map { it.toListOfFilterSectionRecyclerData(selectedFilters) }

fun Filter.toFilterSectionRecyclerData(
    selectedFilters: List<SelectedFilter>
): FilterSectionRecyclerData {
    // Only the exact string "radio" selects radio options; any other type, including an empty one,
    // falls through to checkbox options.
    return if(type == "radio") {
        FilterSectionRecyclerData(
            label = label,
            type = type,
            filterId = filterId,
            filtersList = this.filtersList.toListOfFilterRadioRecyclerData(
                filterId,
                selectedFilters,
            )
        )
    } else {
        FilterSectionRecyclerData(
            label = this.label,
            type = this.type,
            filterId = this.filterId,
            filtersList = this.filtersList.toListOfFilterCheckboxRecyclerData(
                filterId,
                selectedFilters
            )
        )
    }

}
