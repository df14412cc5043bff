package taldevik.uior.semplice.it.presentation.trails.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model.PoiRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model.toListOfPoiRecyclerData

@HiltViewModel
class TrailDetailViewModel @Inject constructor(
  private val trailsRepository: TrailsRepository,
) : ViewModel() {

  /* * * * * *
   * Cached data for the views
   */
  private var trailDetailData: TrailDetail? = null
  /**
   * Kept here so the scroll offset survives fragment recreation.
   */
  var scrollViewPosition = 0

  // Points of Interest
  private var poiRecyclerDataList: List<PoiRecyclerData> = emptyList()


  /* * * * * *
   * Trail view data fetching and update
   */

  private val _trailDetail = MutableStateFlow<Resource<TrailDetail>>(Resource.Empty())
  var trailDetail: StateFlow<Resource<TrailDetail>> = _trailDetail

  fun fetchTrailDetail(
    trailSlug: String,
    useCachedValue: Boolean,
  ) {
    viewModelScope.launch {
      // Return cached data if available and not requested to refresh
      if (useCachedValue && trailDetailData != null) {
        _trailDetail.value = Resource.Success(trailDetailData!!)
        return@launch
      }

      // Every emission, including loading and error, replaces the state, but only a Success with
      // non-null data refreshes the cache.
      trailsRepository.fetchTrailDetail(trailSlug = trailSlug).collect {
        // Store the data for caching
        if (it is Resource.Success) it.data?.let { trailDetailData = it }
        // Send data to the view
        _trailDetail.value = it
      }
    }
  }

  /**
   * Updates the favorite flag on the trail.
   */
  fun updateBookmark() {
    // Does nothing until a detail has been fetched successfully.
    if (trailDetailData != null) {
      // Update the local database
      viewModelScope.launch {
        // The repository receives the toggled value before the cache flips below, so both end with
        // the same flag.
        trailsRepository.updateTrailFavorite(
          slug = trailDetailData!!.slug,
          isFavorite = !trailDetailData!!.isFavorite,
        )
      }
      // Update the local cache
      trailDetailData!!.isFavorite = !trailDetailData!!.isFavorite
      // Update state flow
      _trailDetail.value = Resource.Success(trailDetailData!!)
    }
  }

  /**
   * Retrieves the cached trail details along with the latest audio progress for points of interest (POIs).
   * Updates the audio progress of each POI with the data from the provided poiRecyclerDataList.
   * @return The updated trail details including POI audio progress, or null if no details are cached.
   */
  fun getTrailDetailData(): TrailDetail? {
    if (trailDetailData != null) {
      // Copies audio progress from the cached POI rows onto matching stages by slug; a row with no
      // audio guide resets its stage to 0.
      poiRecyclerDataList.forEach { data ->
        trailDetailData!!.stagesPoi
          .find { it.slug == data.slug }
          ?.audioGuide
          ?.audioProgress = data.audioGuide?.audioProgress ?: 0
      }
      return trailDetailData
    }
    return null
  }

  /**
   * Clears progress only on the cached detail, not on the POI row cache, so getTrailDetailData can
   * copy old progress back.
   */
  fun resetAllAudioProgress() {
    trailDetailData?.stagesPoi?.forEach {
      it.audioGuide?.audioProgress = 0
    }
  }


  /* * * * * *
   * DETAIL POI FRAGMENT
   */

  /**
   * Returns the data of the stages POIs in the form of PoiRecyclerData objects.
   * Also maps the trail detail data to cache it.
   * If the data is already available, returns it from the cache of PoiRecyclerData objects.
   * If not, transforms and caches the data from trailDetailData.
   */
  fun getStagesPoiRecyclerData(): List<PoiRecyclerData> {
    // Built once from the first cached detail; a later fetch does not rebuild this list while it
    // is non-empty.
    if (poiRecyclerDataList.isNotEmpty()) return poiRecyclerDataList
    trailDetailData?.let {
      poiRecyclerDataList = it.stagesPoi.toListOfPoiRecyclerData()
      return poiRecyclerDataList
    }
    return emptyList()
  }

}
