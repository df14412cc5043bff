/*
 * Combines remote trail data with bookmark flags stored locally. Each fetch builds a cold flow
 * that calls the network data source through the inherited safeApiCall and maps the response to
 * domain models. For previews and detail, it also reads each trail's bookmark flag from the DAO by
 * slug. Fetch work runs on Dispatchers.IO and is wrapped by asResource, while favorite updates go
 * straight to the DAO.
 */
package taldevik.uior.semplice.it.data.trails.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.common.model.trail.filter.Filter
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.core.common.resource.asResource
import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao
import taldevik.uior.semplice.it.core.database.model.TrailBookmarkEntity
import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource
import taldevik.uior.semplice.it.core.network.retrofit.ResponseHandler
import taldevik.uior.semplice.it.data.trails.model.detail.toTrailDetail
import taldevik.uior.semplice.it.data.trails.model.filter.toFiltersList
import taldevik.uior.semplice.it.data.trails.model.preview.toTrailPreview

class TrailsRepositoryImpl @Inject constructor(
    private val apiService: UiorNetworkDataSource,
    private val trailBookmarkDao: TrailBookmarkDao,
) : ResponseHandler(),
    TrailsRepository {
    override suspend fun fetchTrails(
        offset: Int?,
        limit: Int?,
    ): Flow<Resource<List<TrailPreview>>> =
        flow {
                val apiResponse = safeApiCall { apiService.getTrails(offset = offset, limit = limit) }
                val trails =
                    apiResponse
                        .map { networkTrailPreview ->
                            val isBookmarked = trailBookmarkDao.getBookmarkByTrailSlug(networkTrailPreview.slug) ?: false
                            networkTrailPreview.toTrailPreview(isBookmarked)
                        }
                emit(trails)
            }.flowOn(Dispatchers.IO).asResource()

    override suspend fun updateTrailFavorite(
        slug: String,
        isFavorite: Boolean,
    ) {
        // There is no flowOn or context switch here, so the DAO write runs on the caller's
        // dispatcher.
        trailBookmarkDao.updateBookmark(TrailBookmarkEntity(slug, isFavorite))
    }

    override suspend fun fetchTrailsFilters(): Flow<Resource<List<Filter>>> =
        flow {
                val apiResponse = safeApiCall { apiService.getTrailsFilters() }
                emit(apiResponse.toFiltersList())
            }.flowOn(Dispatchers.IO).asResource()

    override suspend fun fetchTrailDetail(trailSlug: String): Flow<Resource<TrailDetail>> =
        flow {
                val apiResponse = safeApiCall { apiService.getTrailDetails(trailSlug = trailSlug) }
                // The bookmark flag is read using the slug returned in the response, not the
                // requested trailSlug, and a missing row counts as false.
                val isBookmarked = trailBookmarkDao.getBookmarkByTrailSlug(apiResponse.slug) ?: false
                emit(apiResponse.toTrailDetail(isBookmarked))
            }.flowOn(Dispatchers.IO).asResource()
}
