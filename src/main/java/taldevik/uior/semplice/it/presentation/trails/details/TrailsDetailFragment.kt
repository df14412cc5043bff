/*
 * Shows the detail screen of one trail. It reads a slug from the arguments and asks the view model
 * to fetch that trail. Each emitted result then fills the header, the tabbed detail pages and the
 * map button. Loading and retry go through collectWithResource, and loading also makes the
 * navigate button unclickable. The view model keeps the scroll offset for the next view, and the
 * fragment holds the tab mediator so it can be detached before it is rebuilt.
 */
package taldevik.uior.semplice.it.presentation.trails.details

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import taldevik.uior.semplice.it.core.common.MAP_TRAIL_DATA_KEY
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.map.MapTrailData
import taldevik.uior.semplice.it.core.common.model.trail.TrailDetail
import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.core.common.resource.collectWithResource
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsDetailBinding
import taldevik.uior.semplice.it.presentation.trails.details.model.TagRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.model.toListOfTagRecyclerData
import taldevik.uior.semplice.it.presentation.trails.details.recycler.TagAdapter
import taldevik.uior.semplice.it.core.navigation.R as NavigationR

@AndroidEntryPoint
class TrailsDetailFragment : Hilt_TrailsDetailFragment() {
    /**
     * Set in onCreateView and read by every later callback, including onPause, so none of them may
     * run before the view has been created.
     */
    private lateinit var binding: FragmentTrailsDetailBinding
    private val viewModel: TrailDetailViewModel by viewModels()
    /**
     * Stays null until the first successful result. It is kept between emissions so setViewPager
     * can detach the old mediator before it attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentTrailsDetailBinding.inflate(inflater, container, false).also {
            // Data-binding observers are tied to the view lifecycle, so they stop when the view is
            // destroyed even if the fragment itself is kept.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnApplyWindowInsetsListener(binding.root, false)
        changeStatusBarThemeMode(true, Color.TRANSPARENT)
        val trailSlug = arguments?.getString(TRAIL_SLUG_KEY)
        // Without a slug there is nothing to load, so the screen is popped. setUpToolbar still
        // runs below in both branches.
        if (trailSlug == null) {
            findNavController().popBackStack()
        } else {
            // The fetch is started before collection begins, so the first result is not missed.
            // useCachedValue is true only here and false on the retries made after network errors.
            viewModel.fetchTrailDetail(trailSlug = trailSlug, useCachedValue = true)
            viewModel.trailDetail.collectWithResource(
                resourceInterface = this,
                retryFunction = {
                    viewModel.fetchTrailDetail(trailSlug, useCachedValue = false)
                },
                onLoading = ::customNetworkLoading,
            ) { trailDetail ->
                setHeaderDetail(trailDetail)
                setViewPager()
                setNavigationButton(trailDetail)
            }

            // Posting waits until the scroll view has been laid out with its content. A negative
            // stored offset is clamped to the top, so -1 becomes 0.
            binding.scrollView.post {
                val previousScrollPosition = viewModel.scrollViewPosition.coerceAtLeast(0)
                binding.scrollView.scrollTo(0, previousScrollPosition)
            }
        }
        setUpToolbar()
    }

    override fun onPause() {
        super.onPause()
        // The offset is stored in the view model, not the view, so the next onViewCreated can
        // scroll back to it.
        viewModel.scrollViewPosition = binding.scrollView.scrollY
    }

    private fun customNetworkLoading(isLoading: Boolean) {
        onLoading(isLoading)
        // The button cannot be clicked while a request is loading and can be clicked again once
        // loading ends.
        binding.navigateButton.isClickable = !isLoading
    }

    /**
     * Fills the header with the favorite state, title, image and filter tags of the trail
     * @param trailDetail the trail to show
     */
    private fun setHeaderDetail(trailDetail: TrailDetail) {
        binding.favoriteMarkerButton.isVisible = true
        // The icon and the content description are changed together, so what is read aloud matches
        // what is shown.
        if (trailDetail.isFavorite) {
            binding.favoriteMarkerButton.apply {
                setImageResource(R.drawable.ic_favorite_active)
                contentDescription =
                    requireContext().getString(
                        taldevik.uior.semplice.it.presentation.trails.R.string.content_description_remove_from_favorite,
                    )
            }
        } else {
            binding.favoriteMarkerButton.apply {
                setImageResource(R.drawable.ic_favorite_deactivated)
                contentDescription =
                    requireContext().getString(
                        taldevik.uior.semplice.it.presentation.trails.R.string.content_description_mark_as_favorite,
                    )
            }
        }
        binding.trailTitle.text = trailDetail.title
        binding.trailImage.load(trailDetail.thumbUrl) {
            error(R.drawable.img_placeholder)
        }
        // The fold flattens the filters of every group into one tag list, keeping group order. For
        // example, groups with 2 and 3 filters give 5 tags. An empty availableFilters gives an
        // empty adapter.
        binding.adapter =
            TagAdapter(
                trailDetail.availableFilters.fold(mutableListOf<TagRecyclerData>()) { acc, filter ->
                    acc.addAll(filter.filters.toListOfTagRecyclerData())
                    acc
                },
            )
    }

    private fun setUpToolbar() {
        setOnApplyWindowInsetsListener(binding.buttonContainer)
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.favoriteMarkerButton.setOnClickListener {
            viewModel.updateBookmark()
        }
    }

    /**
     * Sets up the detail pages and their tab titles.
     */
    private fun setViewPager() {
        // The tab lambda picks a title by page position, so this order must match the page order
        // and the adapter must report at most three pages.
        val fragmentsName =
            arrayOf(
                requireContext().getString(taldevik.uior.semplice.it.presentation.trails.R.string.trail_detail_informations),
                requireContext().getString(taldevik.uior.semplice.it.presentation.trails.R.string.trail_detail_POI),
                requireContext().getString(taldevik.uior.semplice.it.presentation.trails.R.string.trail_detail_suggestions),
            )

        // The adapter is created only once per view, because this block can run on every
        // trailDetail emission. The mediator below is attached again each time, after the one
        // before is detached.
        if (binding.detailsViewPager.adapter == null) {
            binding.detailsViewPager.adapter =
                DetailPageAdapter(
                    childFragmentManager,
                    lifecycleOwner.lifecycle,
                )
        }
        // Swiping is turned off, so pages change only when a tab is selected.
        binding.detailsViewPager.isUserInputEnabled = false
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.detailsTabLayout,
            binding.detailsViewPager,
        ) { tab, position -> tab.text = fragmentsName[position] }.also { it.attach() }
    }

    private fun setNavigationButton(trailDetail: TrailDetail) {
        binding.navigateButton.setOnClickListener {
            // This is the default map data, taken from the emitted trail. It is replaced below
            // when the view model returns its own data.
            var mapTrailData =
                MapTrailData(
                    trailDetail.geoJson,
                    trailDetail.stagesPoi,
                    trailDetail.optionalPoi,
                    trailDetail.botanyPoi,
                )
            // Each list goes through Gson to JSON and back, which rebuilds it as the target
            // element type. botanyPoi is parsed as StagePoi, like the stages.
            // resetAllAudioProgress runs only in this branch.
            viewModel.getTrailDetailData()?.let { data ->
                mapTrailData =
                    MapTrailData(
                        data.geoJson,
                        Gson().fromJson(
                            Gson().toJson(data.stagesPoi),
                            object : TypeToken<List<StagePoi>>() {}.type,
                        ),
                        Gson().fromJson(
                            Gson().toJson(data.optionalPoi),
                            object : TypeToken<List<OptionalPoi>>() {}.type,
                        ),
                        Gson().fromJson(
                            Gson().toJson(data.botanyPoi),
                            object : TypeToken<List<StagePoi>>() {}.type,
                        ),
                    )
                viewModel.resetAllAudioProgress()
            }
            val pathDetailBundle =
                Bundle().apply {
                    // The map destination receives the chosen data as a parcelable under
                    // MAP_TRAIL_DATA_KEY through the global action.
                    putParcelable(MAP_TRAIL_DATA_KEY, mapTrailData)
                }

            findNavController().navigate(
                NavigationR.id.action_global_nav_graph_trails_to_map,
                pathDetailBundle,
            )
        }
    }

    companion object {
        /**
         * Callers must put the trail slug under this key as a string. If the key is missing,
         * onViewCreated pops the screen.
         */
        const val TRAIL_SLUG_KEY = "trailSlug"
    }
}
