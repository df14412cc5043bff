package taldevik.uior.semplice.it.core.network.retrofit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource
import taldevik.uior.semplice.it.core.network.model.trail.NetworkPoiCategories
import taldevik.uior.semplice.it.core.network.model.trail.detail.NetworkTrailDetail
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilter
import taldevik.uior.semplice.it.core.network.model.trail.preview.NetworkTrailPreview

@Singleton
class RetrofitUiorNetwork @Inject constructor(
    okhttpCallFactory: OkHttpClient
) :
    UiorNetworkDataSource {

    /**
     * Scalars comes before Gson so Response<String> (the GeoJSON call) stays raw text; Gson would
     * otherwise try to parse it. Relative paths in the API resolve against this base URL, which
     * must end in a slash; the system property "uior.backend.url" overrides it.
     */
    private val networkApi: RetrofitUiorNetworkApi = Retrofit.Builder()
        .baseUrl(System.getProperty("uior.backend.url", "https://backend.example/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okhttpCallFactory)
        .build()
        .create(RetrofitUiorNetworkApi::class.java)

    /**
     * Null offset or limit drops that query parameter from the request.
     */
    override suspend fun getTrails(offset: Int?, limit: Int?): Response<List<NetworkTrailPreview>> = networkApi.getTrails(offset, limit)

    override suspend fun getTrailsFilters(): Response<List<NetworkFilter>> = networkApi.getTrailsFilters()

    override suspend fun getTrailDetails(trailSlug: String): Response<NetworkTrailDetail> = networkApi.getTrailDetail(trailSlug)

    override suspend fun getGeoJsonFromUrl(geoJsonUrl: String): Response<String> = networkApi.getGeoJsonFromUrl(geoJsonUrl)

    override suspend fun getPoiCategories(): Response<List<NetworkPoiCategories>> = networkApi.getPoiCategories()
}
