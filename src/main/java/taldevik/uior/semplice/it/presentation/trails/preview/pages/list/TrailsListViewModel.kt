/*
 * Loads trail previews from the repository and publishes them as recycler rows through trailsFlow,
 * narrowed by the user's selected filter slugs and sorted by the chosen title order. Data moves
 * from repository flows into allTrails, then through orderTrails, which runs applyFilter, removes
 * duplicates and sorts into orderedTrails, before being mapped into _trailsFlow. Each public
 * method that changes allTrails, selectedFilters or the sort state calls orderTrails before
 * publishing, so the derived lists stay in step with their inputs. Filter sections are loaded
 * separately into filtersFlow, marked with the current selection.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterSectionRecyclerData
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.SelectedFilter
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.toListOfFilterSectionRecyclerData
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.AlphabeticalOrderButtonState
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.TrailRecycler
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.toListOfTrailRecyclerData

@HiltViewModel
class TrailsListViewModel @Inject constructor(
    private val trailsRepository: TrailsRepository
) : ViewModel() {

    /**
     * Ends up true only when setSelectedFilters gets a non-empty list; resetFilters sets it back
     * to false after it republishes.
     */
    var isFilteringEnabled: Boolean = false

    /**
     * Every loaded batch in arrival order; filteredTrails and orderedTrails are rebuilt from it
     * and never edited directly.
     */
    private var allTrails: MutableList<TrailPreview> = mutableListOf()
    private var filteredTrails: MutableList<TrailPreview> = mutableListOf()
    private var orderedTrails: MutableList<TrailPreview> = mutableListOf()
    private var selectedFilters: List<SelectedFilter> = listOf()

    private var alphabeticalOrderButtonState: AlphabeticalOrderButtonState =
        AlphabeticalOrderButtonState.SERVER_ORDER

    private val _trailsFlow = MutableStateFlow<Resource<List<TrailRecycler.TrailRecyclerData>>>(Resource.Empty())
    var trailsFlow: StateFlow<Resource<List<TrailRecycler.TrailRecyclerData>>> = _trailsFlow

    private val _filtersFlow = MutableStateFlow<Resource<List<FilterSectionRecyclerData>>>(Resource.Empty())
    var filtersFlow: StateFlow<Resource<List<FilterSectionRecyclerData>>> = _filtersFlow

    private val _selectedFiltersNumber = MutableLiveData(0)
    val selectedFiltersNumber: LiveData<Int> = _selectedFiltersNumber

    private val _trailsFilterSelection = MutableLiveData("")
    val trailsFilterSelection: LiveData<String> = _trailsFilterSelection

    /**
     * Only the filter sections are cleared; trailsFlow keeps its last value.
     */
    fun clearStateFlowOnDestroyView() {
        _filtersFlow.value = Resource.Empty()
    }

    fun fetchTrails() {
        viewModelScope.launch {
            trailsRepository.fetchTrails().collect {
                // Each emission replaces the whole list, and null data becomes an empty list.
                allTrails = it.data?.toMutableList() ?: mutableListOf()
                orderTrails()
                // The resource's data is overwritten with the filtered, sorted list, so the
                // published state keeps its own type but shows the ordered rows.
                it.data = orderedTrails

                _trailsFlow.value = it.toListOfTrailRecyclerData()
            }
        }
    }

    fun addMoreTrails() {
        viewModelScope.launch {
            // allTrails.size is passed as the argument, for example 20 after a first batch of 20,
            // and the returned batch is appended rather than replacing the list.
            trailsRepository.fetchTrails(allTrails.size).collect {
                val newTrails = it.data?.toMutableList() ?: mutableListOf()
                allTrails.addAll(newTrails)

                orderTrails()
                it.data = orderedTrails

                _trailsFlow.value = it.toListOfTrailRecyclerData()
            }
        }
    }

    fun updateBookmark(trailSlug: String, bookmarked: Boolean) {
        viewModelScope.launch {
            // The repository update runs in the background while the local copy below changes
            // right away; only the first trail with a matching slug is updated.
            trailsRepository.updateTrailFavorite(trailSlug, bookmarked)
        }

        allTrails.firstOrNull { it.slug == trailSlug }?.apply {
            isFavorite = bookmarked
        }

        orderTrails()

        _trailsFlow.value =
            Resource.Success(orderedTrails.toList()).toListOfTrailRecyclerData()
    }

    fun setTrailOrder(alphabeticalOrderButtonState: AlphabeticalOrderButtonState) {
        this.alphabeticalOrderButtonState = alphabeticalOrderButtonState

        orderTrails()

        // Republishes only over a Success, so changing the order never replaces an Empty or other
        // non-Success state.
        if (_trailsFlow.value is Resource.Success)
            _trailsFlow.value =
                Resource.Success(orderedTrails.toListOfTrailRecyclerData())
    }

    private fun orderTrails() {
        applyFilter()

        // With no selection every trail is kept; distinct drops equal entries, but the total still
        // counts them, so 3 matches out of 10 loaded gives "3/10".
        val trailsFiltered: MutableList<TrailPreview> = if(selectedFilters.isEmpty()) allTrails.distinct().toMutableList() else filteredTrails.distinct().toMutableList()
        this._trailsFilterSelection.value = "${trailsFiltered.size}/${allTrails.size}"

        orderedTrails = when (alphabeticalOrderButtonState) {
            // sortedBy is stable, so trails with equal titles keep their server order.
            AlphabeticalOrderButtonState.AZ_ORDER -> trailsFiltered.sortedBy { it.title }
                .toMutableList()

            AlphabeticalOrderButtonState.ZA_ORDER -> trailsFiltered.sortedByDescending { it.title }
                .toMutableList()

            AlphabeticalOrderButtonState.SERVER_ORDER -> trailsFiltered.toMutableList()
        }

    }

    fun fetchTrailsFilter() {
        viewModelScope.launch {
            trailsRepository.fetchTrailsFilters().collect {
                // The current selection is passed so the rebuilt sections can show which options
                // are already chosen.
                _filtersFlow.value =
                    it.toListOfFilterSectionRecyclerData(selectedFilters)
            }
        }
    }

    fun setSelectedFilters(filters: List<SelectedFilter>) {
        // resetFilters publishes an unfiltered list first; the filtered list published below
        // replaces it.
        resetFilters()
        if(filters.isNotEmpty()) isFilteringEnabled = true

        selectedFilters = filters
        _selectedFiltersNumber.value = filters.size

        orderTrails()
        _trailsFlow.value = Resource.Success(orderedTrails.toListOfTrailRecyclerData())
    }

    // Keeps the trails offering at least one of the selected filter slugs
    private fun applyFilter() {
        orderedTrails = mutableListOf()
        filteredTrails = mutableListOf()

        val selectedFiltersSlugs = mutableListOf<String>()
        selectedFilters.forEach {
            selectedFiltersSlugs.add(it.slug)
        }

        filteredTrails = mutableListOf()
        // A trail with no availableFilters never matches, and with an empty selection no trail
        // matches, which orderTrails handles by using allTrails.
        allTrails.forEach trail@{
            if (it.availableFilters.isEmpty()) return@trail

            it.availableFilters.forEach { availableFilter ->
                val providedSlugs = availableFilter.filters.map { optionFilter -> optionFilter.slug }

                val intersectSlugs = providedSlugs.intersect(selectedFiltersSlugs.toSet())
                if (intersectSlugs.isNotEmpty()) {
                    filteredTrails.add(it)
                    // Leaving at the first matching section adds each trail at most once, even
                    // when several sections overlap the selection.
                    return@trail
                }
            }
        }
    }

    /**
     * Also called by setSelectedFilters, so it must leave every derived list and count at its
     * unfiltered state.
     */
    fun resetFilters() {
        selectedFilters = mutableListOf()

        orderedTrails = mutableListOf()
        filteredTrails = mutableListOf()

        _selectedFiltersNumber.value = 0

        orderTrails()
        _trailsFlow.value = Resource.Success(orderedTrails.toListOfTrailRecyclerData())

        isFilteringEnabled = false
    }
}
