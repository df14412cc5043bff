/*
 * Parcelable row models for the filter lists, with one subtype for each kind of control.
 * isSelected is the only mutable field, and the adapter flips it when a row is tapped.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FilterRecyclerData : Parcelable {
    @Parcelize
    data class FilterCheckBoxRecyclerData(
        val title: String,
        val id: Int,
        val slug: String,
        var isSelected: Boolean,
        val filterGroupId: String // matched against SelectedFilter.filterCategoryId
    ) : FilterRecyclerData()

    /**
     * iconUrl may be null, and in that case RadioFilterAdapter hides the row's image.
     */
    @Parcelize
    data class FilterRadioRecyclerData(
        val iconUrl: String?,
        val title: String,
        val id: Int,
        val slug: String,
        var isSelected: Boolean,
        val filterGroupId: String // matched against SelectedFilter.filterCategoryId
    ) : FilterRecyclerData()
}
