/*
 * Groups points under a category slug and is the input to toListOfCategoryPoi.
 */
package taldevik.uior.semplice.it.core.common.model.map

data class PoiCategories(
    val slug: String,
    val poiList: List<CategoryPoi>,
)
