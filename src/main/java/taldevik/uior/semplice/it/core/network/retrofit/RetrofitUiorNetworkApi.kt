/*
 * Retrofit endpoint declarations that each return the raw Response, so callers can check the
 * status and body themselves.
 */
package taldevik.uior.semplice.it.core.network.retrofit

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import taldevik.uior.semplice.it.core.network.model.trail.NetworkPoiCategories
import taldevik.uior.semplice.it.core.network.model.trail.detail.NetworkTrailDetail
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilter
import taldevik.uior.semplice.it.core.network.model.trail.preview.NetworkTrailPreview

internal interface RetrofitUiorNetworkApi {

    /**
     * Retrofit drops a query parameter whose value is null, so a null offset or limit is simply
     * left out of the URL.
     */
    @GET(value = "api/v2/trails")
    suspend fun getTrails(@Query("offset") offset: Int?,
                                  @Query("limit") limit: Int?): Response<List<NetworkTrailPreview>>

    @GET("api/filters")
    suspend fun getTrailsFilters(): Response<List<NetworkFilter>>

    /**
     * Because encoded = true, the slug is inserted without percent-encoding and must already be
     * URL-safe.
     */
    @GET("api/v2/trail/{trailSlug}")
    suspend fun getTrailDetail(@Path(value = "trailSlug", encoded = true) trailSlug: String): Response<NetworkTrailDetail>

    @GET
    suspend fun getGeoJsonFromUrl(@Url geoJsonUrl: String): Response<String>

    @GET("api/v2/poi/categories")
    suspend fun getPoiCategories(): Response<List<NetworkPoiCategories>>
}
