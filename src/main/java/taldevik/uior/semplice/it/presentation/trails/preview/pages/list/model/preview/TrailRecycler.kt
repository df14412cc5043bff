/*
 * Models the rows of the trail list as a sealed hierarchy, so an adapter can switch exhaustively
 * between header rows, which carry a string resource id, and trail rows.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview

import androidx.annotation.StringRes
import taldevik.uior.semplice.it.core.common.model.trail.TrailAvailableFilters
import taldevik.uior.semplice.it.presentation.trails.BaseInfoData

sealed class TrailRecycler {

    data class TrailRecyclerHeader(
        @StringRes val titleResId: Int
    ) : TrailRecycler()

    /**
     * isFavorite and availableFilters are var, so a row can be changed in place after mapping.
     */
    data class TrailRecyclerData(
        val slug: String,
        val baseInfoData: BaseInfoData,
        val title: String,
        val description: String,
        val thumbUrl: String,
        val thumbBlurHash: String,
        var isFavorite: Boolean = false,
        var availableFilters: List<TrailAvailableFilters>
    ) : TrailRecycler()

}
