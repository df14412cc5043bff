/*
 * Defines the trail data contract: previews, filters and detail arrive as a Flow of Resource,
 * while favorite state is written by a plain suspend call.
 */
package taldevik.uior.semplice.it.data.trails.repository

import kotlinx.coroutines.flow.Flow

import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.common.model.trail.filter.Filter
import taldevik.uior.semplice.it.core.common.resource.Resource

interface TrailsRepository {
    /**
     * Calling with no arguments requests offset 0 and limit 10, and implementations inherit these
     * defaults.
     */
    suspend fun fetchTrails(
        offset: Int? = 0,
        limit: Int? = 10,
    ): Flow<Resource<List<TrailPreview>>>

    suspend fun updateTrailFavorite(
        slug: String,
        isFavorite: Boolean,
    )

    suspend fun fetchTrailsFilters(): Flow<Resource<List<Filter>>>

    suspend fun fetchTrailDetail(trailSlug: String): Flow<Resource<TrailDetail>>
}
