/*
 * Declares the repository contract for getting a GeoJSON object from a URL as a flow of resources.
 */
package taldevik.uior.semplice.it.data.map.repository

import kotlinx.coroutines.flow.Flow

import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.map.model.geojson.GeoJsonObject

interface MapRepository {
    suspend fun getGeoJsonFromUrl(geoJsonUrl: String): Flow<Resource<GeoJsonObject>>
}
