/*
 * Declares suspending calls that fetch trail previews, POI categories, trail details, filters and
 * GeoJSON. Each call returns a Retrofit Response, so callers can check the status before using the
 * body.
 */
package taldevik.uior.semplice.it.core.network

import retrofit2.Response

import taldevik.uior.semplice.it.core.network.model.trail.NetworkPoiCategories
import taldevik.uior.semplice.it.core.network.model.trail.detail.NetworkTrailDetail
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilter
import taldevik.uior.semplice.it.core.network.model.trail.preview.NetworkTrailPreview

interface UiorNetworkDataSource {
    /**
     * By default, requests the first 1000 trails starting at offset 0.
     */
    suspend fun getTrails(
        offset: Int? = 0,
        limit: Int? = 1000
    ): Response<List<NetworkTrailPreview>>

    suspend fun getPoiCategories(): Response<List<NetworkPoiCategories>>

    suspend fun getTrailDetails(trailSlug: String): Response<NetworkTrailDetail>

    suspend fun getTrailsFilters(): Response<List<NetworkFilter>>

    /**
     * Returns the GeoJSON body as a raw string.
     */
    suspend fun getGeoJsonFromUrl(geoJsonUrl: String): Response<String>
}
