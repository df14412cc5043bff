/*
 * Holds map screen state: a GeoJSON resource loaded from a URL and a list of POI categories, each
 * exposed read-only as a StateFlow that starts at Resource.Empty. Each fetch launches in
 * viewModelScope and writes every repository emission into the backing MutableStateFlow, so
 * observers see Loading, Success or Error as they arrive. The selected marker slug and the dialog
 * to reopen are plain fields that the screen sets and reads itself; they live as long as the
 * ViewModel rather than the view.
 */
package taldevik.uior.semplice.it.presentation.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import taldevik.uior.semplice.it.core.common.BOTANY_CATEGORY_TYPE_NAME
import taldevik.uior.semplice.it.core.common.model.map.CategoryPoi
import taldevik.uior.semplice.it.core.common.model.map.toListOfCategoryPoi
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.map.model.geojson.GeoJsonObject
import taldevik.uior.semplice.it.data.map.repository.MapRepository
import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepository
import taldevik.uior.semplice.it.presentation.map.model.DialogPoiData

@HiltViewModel
class MapViewModel @Inject constructor(
    private val mapRepository: MapRepository,
    private val poiCategoriesRepository: PoiCategoriesRepository,
) : ViewModel() {

    private val _geoJsonData: MutableStateFlow<Resource<GeoJsonObject>> =
        MutableStateFlow(Resource.Empty())
    val geoJsonData: StateFlow<Resource<GeoJsonObject>> =
        _geoJsonData

    /**
     * Not observable, and nothing in this class reads or writes it; it holds whatever a caller
     * last stored.
     */
    var currentlySelectedMarkerSlug: String? = null
    private val _mapCategoryPoiFlow:
        MutableStateFlow<Resource<List<CategoryPoi>>> =
        MutableStateFlow(Resource.Empty())
    var mapCategoryPoiFlow: StateFlow<Resource<List<CategoryPoi>>> =
        _mapCategoryPoiFlow

    var poiDialogToReopen: DialogPoiData? = null


    /**
     * The running GeoJSON collector, kept so that the next call can cancel it; null before the
     * first call.
     */
    private var geoJsonJob: Job? = null

    /**
     * Each call starts a new collector and cancels the one before, so a slower earlier answer
     * can't overwrite geoJsonData.
     */
    fun getGeoJsonDataFromUrl(geoJsonUrl: String) {
        geoJsonJob?.cancel()
        geoJsonJob = viewModelScope.launch {
            mapRepository.getGeoJsonFromUrl(geoJsonUrl = geoJsonUrl)
                .collect {
                    _geoJsonData.value = it
                }
        }
    }

    /**
     * Earlier collectors are not cancelled here, unlike in getGeoJsonDataFromUrl, so repeated
     * calls run side by side and all write to the same flow.
     */
    fun fetchPoiCategories() {
        viewModelScope.launch {
            poiCategoriesRepository.fetchPoiCategories().collect {
                // Each repository Resource is mapped to a Resource of CategoryPoi, and the botany
                // category is dropped during conversion. A Success with null data becomes an Error
                // carrying that Resource's throwable.
                _mapCategoryPoiFlow.value = when (it) {
                    is Resource.Empty -> Resource.Empty()
                    is Resource.Error -> Resource.Error(throwable = it.throwable)
                    is Resource.Loading -> Resource.Loading()
                    is Resource.Success -> it.data?.let { poiCategoriesList ->
                        Resource.Success(
                            data = poiCategoriesList.toListOfCategoryPoi(
                                categoriesToIgnore = listOf(BOTANY_CATEGORY_TYPE_NAME)
                            )
                        )
                    } ?: Resource.Error(throwable = it.throwable)
                }
            }
        }
    }
}
