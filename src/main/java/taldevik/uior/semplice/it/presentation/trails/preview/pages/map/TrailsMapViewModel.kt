/*
 * Holds the map screen's state for trails and POI categories. fetchMapTrails and
 * fetchPoiCategories each launch a coroutine in viewModelScope that collects a repository flow
 * into its own collector. Each collector writes into an internal mutable state flow, which is
 * exposed read-only through mapTrailsFlow and mapCategoryPoiFlow. The trails collector also
 * refreshes allTrails, which getTrailData searches by slug, so lookups return null until trail
 * data has arrived.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import taldevik.uior.semplice.it.core.common.model.map.CategoryPoi
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepository
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.model.TrailsMarkerData

@HiltViewModel
class TrailsMapViewModel @Inject constructor(
    private val trailsRepository: TrailsRepository,
    private val poiCategoriesRepository: PoiCategoriesRepository
) : ViewModel() {

    /**
     * Both flows start as Empty until a fetch emits, and internal visibility lets the collectors
     * in this package write them.
     */
    internal val _mapTrailsFlow = MutableStateFlow<Resource<List<TrailsMarkerData>>>(Resource.Empty())
    var mapTrailsFlow: StateFlow<Resource<List<TrailsMarkerData>>> = _mapTrailsFlow
    internal val _mapCategoryPoiFlow = MutableStateFlow<Resource<List<CategoryPoi>>>(Resource.Empty())
    var mapCategoryPoiFlow: StateFlow<Resource<List<CategoryPoi>>> = _mapCategoryPoiFlow

    internal var allTrails: List<TrailPreview> = mutableListOf()
    var currentlySelectedMarkerSlug: String? = null

    fun fetchMapTrails() {
        viewModelScope.launch {
            trailsRepository.fetchTrails(
                null,
                null
            ).collect(TrailsCollector(this@TrailsMapViewModel))
        }
    }

    fun getTrailData(slug: String): TrailPreview? {
        // Returns the first trail whose slug matches, or null when none matches or allTrails is
        // still empty.
        return allTrails.firstOrNull { it.slug == slug }
    }

    fun fetchPoiCategories() {
        viewModelScope.launch {
            poiCategoriesRepository.fetchPoiCategories().collect(PoiCategoriesCollector(this@TrailsMapViewModel))
        }
    }

}
