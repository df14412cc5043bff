/*
 * Tests TrailsListViewModel on its own, built over the repository RepositoryModule binds to
 * TrailsRepositoryImpl, using AppGraph's network and bookmark DAO and a running TestBackend. Each
 * test reads trail titles from trailsFlow when it holds a Success. Network loads are awaited with
 * waitUntil, while filter, order and reset calls are asserted right away, since they rework the
 * trails already held.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.trails.di.RepositoryModule
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepositoryImpl
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.FilterRecyclerData
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.SelectedFilter
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.AlphabeticalOrderButtonState
import taldevik.uior.semplice.it.testing.AppGraph
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.testing.waitUntil

/**
 * The list's rules (paging merge, filter matching, ordering) with the repository the app wires,
 * against the backend stand-in: 12 trails, pages of 10, English data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrailsListViewModelTest {
    private lateinit var viewModel: TrailsListViewModel

    @Before
    fun setUp() {
        TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        // Each test gets a fresh view model, so filters and order never carry over between tests.
        viewModel = TrailsListViewModel(
            RepositoryModule().bindTrailsRepository(
                TrailsRepositoryImpl(AppGraph.network(), AppGraph.trailBookmarkDao(context))
            )
        )
    }

    /**
     * Null while loading or on error, so waits keep polling instead of failing.
     */
    private fun shown() = (viewModel.trailsFlow.value as? Resource.Success)?.data?.map { it.title }

    private fun loadFirstPage(): List<String> {
        viewModel.fetchTrails()
        waitUntil("first page") { shown()?.size == 10 }
        return shown()!!
    }

    @Test
    fun nextPagesAreAppendedOnceAndFilteredAndOrderedWithTheRest() {
        val firstPage = loadFirstPage()
        // The order is set before the second page arrives, to check that appended trails are
        // sorted with the ones already shown.
        viewModel.setTrailOrder(AlphabeticalOrderButtonState.ZA_ORDER)
        viewModel.addMoreTrails()
        waitUntil("second page") { shown()?.size == 12 }
        assertEquals(shown()!!.sortedDescending(), shown())
        // Appending keeps every first-page trail; with 12 in total and none doubled, exactly the 2
        // new ones were added.
        assertTrue(shown()!!.containsAll(firstPage))

        // past the end: nothing new, nothing doubled
        val before = viewModel.trailsFlow.value
        viewModel.addMoreTrails()
        waitUntil("empty page") { viewModel.trailsFlow.value.let { it !== before && it is Resource.Success } }
        assertEquals(12, shown()!!.size)

        // The filter is applied across all 12 trails. The four hard ones stay in Z-A order, and
        // the counter reads matches over loaded trails, "4/12".
        viewModel.setSelectedFilters(listOf(SelectedFilter("difficulty", 3, "hard")))
        assertEquals(listOf("Watchtower Trail", "Round the Island", "Mountain Ridge", "Cape Point"), shown())
        assertEquals("4/12", viewModel.trailsFilterSelection.value)
    }

    @Test
    fun aTrailMatchesWhenItOffersAnySelectedSlug() {
        val all = loadFirstPage()

        // Selections in different sections combine as "any": a trail that is hard or dog-friendly
        // matches, giving six of the ten.
        viewModel.setSelectedFilters(listOf(SelectedFilter("difficulty", 3, "hard"), SelectedFilter("features", 10, "dog-friendly")))
        assertEquals(
            listOf("Pine Wood Loop", "Quarry Way", "Mountain Ridge", "Holm Oak Wood", "Watchtower Trail", "Cape Point"),
            shown()
        )
        assertEquals("6/10", viewModel.trailsFilterSelection.value)
        // The count is of selected entries, so two here.
        assertEquals(2, viewModel.selectedFiltersNumber.value)
        assertTrue(viewModel.isFilteringEnabled)

        // A slug nothing offers empties the list, but filtering still counts as enabled because a
        // selection exists.
        viewModel.setSelectedFilters(listOf(SelectedFilter("features", 99, "no-such-feature")))
        assertEquals(emptyList<String>(), shown())
        assertTrue(viewModel.isFilteringEnabled)

        viewModel.resetFilters()
        // Reset restores the original server order, not just the same set of titles.
        assertEquals(all, shown())
        assertEquals("10/10", viewModel.trailsFilterSelection.value)
        assertEquals(0, viewModel.selectedFiltersNumber.value)
        assertFalse(viewModel.isFilteringEnabled)
    }

    @Test
    fun filterSectionsMarkTheSelectedElementsBySectionAndId() {
        loadFirstPage()
        viewModel.setSelectedFilters(listOf(SelectedFilter("features", 11, "loop")))
        // The filters are fetched after the selection is set, and the selection is still marked in
        // the sections that come back.
        viewModel.fetchTrailsFilter()
        waitUntil("filters") { viewModel.filtersFlow.value is Resource.Success }

        val sections = viewModel.filtersFlow.value.data!!
        assertEquals(listOf("radio", "checkbox"), sections.map { it.type })
        // Each element is either a checkbox or a radio item; the cast takes the radio branch
        // whenever it is not a checkbox.
        val selected = sections.flatMap { section ->
            section.filtersList.filter {
                (it as? FilterRecyclerData.FilterCheckBoxRecyclerData)?.isSelected
                    ?: (it as FilterRecyclerData.FilterRadioRecyclerData).isSelected
            }
        }
        assertEquals(listOf(FilterRecyclerData.FilterCheckBoxRecyclerData("Loop", 11, "loop", true, "features")), selected)
    }

    @Test
    fun orderCyclesServerAzZa() {
        val server = loadFirstPage()
        viewModel.setTrailOrder(AlphabeticalOrderButtonState.AZ_ORDER)
        assertEquals(server.sorted(), shown())
        viewModel.setTrailOrder(AlphabeticalOrderButtonState.ZA_ORDER)
        assertEquals(server.sortedDescending(), shown())
        // SERVER_ORDER restores the order the trails arrived in, so the view model keeps that
        // original order alongside the sorted views.
        viewModel.setTrailOrder(AlphabeticalOrderButtonState.SERVER_ORDER)
        assertEquals(server, shown())
    }
}
