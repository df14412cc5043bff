/*
 * Declares the contract for loading PoiCategories lists, each wrapped in a Resource and delivered
 * through a Flow.
 */
package taldevik.uior.semplice.it.data.poicategories.repository

import kotlinx.coroutines.flow.Flow
import taldevik.uior.semplice.it.core.common.model.map.PoiCategories
import taldevik.uior.semplice.it.core.common.resource.Resource

interface PoiCategoriesRepository {
    suspend fun fetchPoiCategories(): Flow<Resource<List<PoiCategories>>>
}
