/*
 * Implements PoiCategoriesRepository by wrapping the network data source's getPoiCategories call
 * in ResponseHandler's safeApiCall, mapping the result with toListOfPoiCategories, emitting it
 * once and passing the flow through asResource.
 */
package taldevik.uior.semplice.it.data.poicategories.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import taldevik.uior.semplice.it.core.common.model.map.PoiCategories
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.core.common.resource.asResource
import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource
import taldevik.uior.semplice.it.core.network.retrofit.ResponseHandler
import taldevik.uior.semplice.it.data.poicategories.model.toListOfPoiCategories

class PoiCategoriesRepositoryImpl @Inject constructor(
    private val apiService: UiorNetworkDataSource
) : ResponseHandler(), PoiCategoriesRepository {
    override suspend fun fetchPoiCategories(): Flow<Resource<List<PoiCategories>>> {
        // Nothing runs until the flow is collected, and flowOn affects only the flow above it, so
        // the network call and mapping happen on Dispatchers.IO.
        return flow { safeApiCall { apiService.getPoiCategories() }.toListOfPoiCategories()
            .let { emit(it) } }.flowOn(Dispatchers.IO).asResource()
    }

}
