/*
 * Copies each POI category state from the repository into the view model's category flow. Empty,
 * Error and Loading pass through as new instances of the same state. A Success with data becomes a
 * CategoryPoi list with the monuments category left out. A Success with null data becomes an Error
 * that carries its throwable.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import kotlinx.coroutines.flow.FlowCollector
import taldevik.uior.semplice.it.core.common.MONUMENTS_CATEGORY_TYPE_NAME
import taldevik.uior.semplice.it.core.common.model.map.PoiCategories
import taldevik.uior.semplice.it.core.common.model.map.toListOfCategoryPoi
import taldevik.uior.semplice.it.core.common.resource.Resource

internal class PoiCategoriesCollector(private val model: TrailsMapViewModel) : FlowCollector<Resource<List<PoiCategories>>> {

    override suspend fun emit(value: Resource<List<PoiCategories>>) {
        // Setting the StateFlow value replaces the previous state, so observers see only the
        // latest one.
        model._mapCategoryPoiFlow.value = when (value) {
            is Resource.Empty -> Resource.Empty()
            is Resource.Error -> Resource.Error(value.throwable)
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> value.data?.let { data ->
                // First parameter keeps its default; only the second one is passed
                Resource.Success(data.toListOfCategoryPoi(
                    categoriesToIgnore = listOf(MONUMENTS_CATEGORY_TYPE_NAME)
                ))
            } ?: Resource.Error(value.throwable)
        }
    }

}
