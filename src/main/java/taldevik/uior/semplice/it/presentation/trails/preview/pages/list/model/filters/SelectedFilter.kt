/*
 * Records one chosen filter option by its category id, numeric id and slug.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters

data class SelectedFilter(
    val filterCategoryId: String,
    val filterId: Int,
    val slug: String,
)
