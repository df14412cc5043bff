/*
 * Builds checkbox and radio row models from FilterElement lists. Each row is marked selected when
 * the saved selections contain both its group and its id. JvmName keeps the Java class name as
 * FilterRecyclerDataKt instead of the default, which would add a second Kt suffix.
 */
@file:JvmName("FilterRecyclerDataKt")

package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters

import taldevik.uior.semplice.it.core.common.model.trail.filter.FilterElement

internal fun FilterElement.toFilterRadioRecyclerData(
    filterGroupId: String,
    isSelected: Boolean
): FilterRecyclerData.FilterRadioRecyclerData {
    // iconUrl is always null here, so rows built by this mapper show no image in
    // RadioFilterAdapter.
    return FilterRecyclerData.FilterRadioRecyclerData(
        iconUrl = null,
        title = title,
        id = id,
        slug = slug,
        isSelected = isSelected,
        filterGroupId = filterGroupId
    )
}

internal fun List<FilterElement>.toListOfFilterRadioRecyclerData(
    filterGroupId: String,
    selectedFilters: List<SelectedFilter>
): List<FilterRecyclerData.FilterRadioRecyclerData> {
    return this.map {
        // A row is selected only when some SelectedFilter has both this group and this element's
        // id. For example, with group "level" and selections (level, 3) and (length, 5), element 3
        // is selected and element 5 is not. An empty selection list leaves every row unselected.
        it.toFilterRadioRecyclerData(
            filterGroupId = filterGroupId,
            isSelected = selectedFilters.filter { selectedFilter ->
                selectedFilter.filterCategoryId == filterGroupId
            }.find { selectedFilter ->
                selectedFilter.filterId == it.id
            } != null
        )
    }
}

internal fun FilterElement.toFilterCheckBoxRecyclerData(
    filterGroupId: String,
    isSelected: Boolean
): FilterRecyclerData.FilterCheckBoxRecyclerData {
    return FilterRecyclerData.FilterCheckBoxRecyclerData(
        title = title,
        id = id,
        slug = slug,
        isSelected = isSelected,
        filterGroupId = filterGroupId
    )
}

internal fun List<FilterElement>.toListOfFilterCheckboxRecyclerData(
    filterGroupId: String,
    selectedFilters: List<SelectedFilter>
): List<FilterRecyclerData.FilterCheckBoxRecyclerData> {
    return this.map {
        // Uses the same matching rule as the radio list, applied to checkbox rows.
        it.toFilterCheckBoxRecyclerData(
            filterGroupId = filterGroupId,
            isSelected = selectedFilters.filter { selectedFilter ->
                selectedFilter.filterCategoryId == filterGroupId
            }.find { selectedFilter ->
                selectedFilter.filterId == it.id
            } != null
        )
    }
}
