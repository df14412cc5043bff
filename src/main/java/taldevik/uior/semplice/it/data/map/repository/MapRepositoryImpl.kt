/*
 * Downloads GeoJSON from a URL through the network data source and parses it with Jackson into a
 * GeoJsonObject. The work runs inside a cold flow, so nothing is fetched until a collector
 * subscribes. The flow runs on the IO dispatcher and is then wrapped with asResource for callers.
 */
package taldevik.uior.semplice.it.data.map.repository

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.core.common.resource.asResource
import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource
import taldevik.uior.semplice.it.core.network.retrofit.ResponseHandler
import taldevik.uior.semplice.it.data.map.model.geojson.GeoJsonObject

class MapRepositoryImpl @Inject constructor(private val apiService: UiorNetworkDataSource) :
    MapRepository, ResponseHandler() {
    override suspend fun getGeoJsonFromUrl(geoJsonUrl: String): Flow<Resource<GeoJsonObject>> {
        return flow {
            // The raw response comes from the network data source through the inherited
            // safeApiCall wrapper.
            val response = safeApiCall {
                apiService.getGeoJsonFromUrl(geoJsonUrl)
            }
            // A new Kotlin-aware ObjectMapper is built on each collection, and any parsing
            // exception is thrown inside the flow.
            val geoJsonObject = jacksonObjectMapper().readValue(response, GeoJsonObject::class.java)
            emit(geoJsonObject)
        }.flowOn(Dispatchers.IO).asResource()
    }
}
