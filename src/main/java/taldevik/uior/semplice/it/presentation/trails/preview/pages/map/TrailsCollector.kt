/*
 * Copies each trails state from the repository into the view model's trail-marker flow, turning
 * Success data into marker data. It also stores the raw trail list for slug lookups.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import kotlinx.coroutines.flow.FlowCollector
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.model.toListOfTrailsMarkerData

internal class TrailsCollector(private val model: TrailsMapViewModel) : FlowCollector<Resource<List<TrailPreview>>> {

    override suspend fun emit(value: Resource<List<TrailPreview>>) {
        // This runs before the when, so any state without data, such as Loading or Error, clears
        // allTrails to an empty list.
        model.allTrails = value.data?.toMutableList() ?: mutableListOf()
        model._mapTrailsFlow.value = when (value) {
            is Resource.Empty -> Resource.Empty()
            is Resource.Error -> Resource.Error(value.throwable)
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> value.data?.let { trailsData ->
                Resource.Success(trailsData.toListOfTrailsMarkerData())
            } ?: Resource.Error(value.throwable)
        }
    }

}
