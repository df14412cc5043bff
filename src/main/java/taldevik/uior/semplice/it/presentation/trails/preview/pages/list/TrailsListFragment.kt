/*
 * Shows a paged list of trails that the user can filter and sort. It runs inside a parent fragment
 * and uses the TrailsListViewModel owned by that parent. onViewCreated starts a fetch and begins
 * collecting the trail and filter flows into the adapter and filter bar. It then restores the
 * saved order from SharedPreferences and passes it to the view model and the order button.
 * Scrolling to the last item requests another page, gated by canTryFetchTrails and
 * isPageRequested, which each arriving list updates. Filter dialog results and bookmark taps go to
 * the view model, and trail taps go to the parent's navigation listener.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import taldevik.uior.semplice.it.core.common.resource.collectWithResource
import taldevik.uior.semplice.it.core.ui.adjustLayoutWidthForTablet
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsListBinding
import taldevik.uior.semplice.it.presentation.trails.preview.TrailsPreviewNavigateListener
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.FilterDialogClickListener
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.filters.FilterDialogFragment
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.SelectedFilter
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.AlphabeticalOrderButtonState
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.TrailRecycler
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailItemClickListener
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsAdapter
import taldevik.uior.semplice.it.core.common.R as CommonR

@AndroidEntryPoint
class TrailsListFragment :
	Hilt_TrailsListFragment(),
	TrailItemClickListener,
	FilterDialogClickListener {
	companion object {
		/**
		 * Preference key holding the chosen order's enum name; the order button writes it and
		 * onViewCreated reads it back.
		 */
		private const val STORING_TYPE = "TRAILS_STORING_TYPE"
	}

	private lateinit var binding: FragmentTrailsListBinding
	private lateinit var navigationListener: TrailsPreviewNavigateListener
	/**
	 * The parent fragment owns this view model, so its state lives beyond this fragment's view.
	 */
	private val viewModel: TrailsListViewModel by viewModels(
		ownerProducer = { requireParentFragment() }
	)
	/**
	 * Stays SERVER_ORDER until onViewCreated replaces it with the stored value.
	 */
	private var alphabeticalOrderButtonState = AlphabeticalOrderButtonState.SERVER_ORDER
	/**
	 * Gate for the scroll listener: true means another page may be requested.
	 */
	private var canTryFetchTrails = true
	/**
	 * Set when a page is requested and reset only when a changed list arrives, so the collector
	 * can tell "the page added nothing" from "the same list was shown again".
	 */
	private var isPageRequested = false

	@Inject
	lateinit var uiorPref: SharedPreferences

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		this.setFragmentLifecycleOwner(viewLifecycleOwner)

		binding = FragmentTrailsListBinding.inflate(inflater, container, false).apply {
			// With the view lifecycle as owner, LiveData used in binding expressions stops
			// updating when the view is destroyed.
			lifecycleOwner = this@TrailsListFragment.viewLifecycleOwner
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// navigationListener is set only when the parent implements the interface, and
		// onTrailClicked relies on it being set.
		if (requireParentFragment() is TrailsPreviewNavigateListener) {
			navigationListener = requireParentFragment() as TrailsPreviewNavigateListener
		}
		viewModel.fetchTrails()
		setUpRecyclerView()
		setUpFilterBar()

		// valueOf throws if the stored text is not one of the enum names; the only writer is the
		// order button, which stores .name.
		alphabeticalOrderButtonState =
			uiorPref.getString(
				STORING_TYPE,
				AlphabeticalOrderButtonState.SERVER_ORDER.name
			)!!.let { AlphabeticalOrderButtonState.valueOf(it) }
		viewModel.setTrailOrder(alphabeticalOrderButtonState)
		setUpTrailOrderLayout()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The view model outlives this view, so its flows are cleared here; a recreated view
		// fetches again in onViewCreated.
		viewModel.clearStateFlowOnDestroyView()
	}

	override fun onFavoriteFlagClicked(trailRecyclerData: TrailRecycler.TrailRecyclerData) {
		// Sends the inverse of the current flag, so each tap toggles the bookmark.
		viewModel.updateBookmark(
			trailSlug = trailRecyclerData.slug,
			bookmarked = !trailRecyclerData.isFavorite
		)
	}

	override fun onTrailClicked(trailSlug: String) {
		navigationListener.onNavigateToTrailsDetails(trailSlug)
	}

	override fun onSaveFilterClicked(selectedFilters: List<SelectedFilter>) {
		viewModel.setSelectedFilters(selectedFilters)
	}

	override fun onCancelFilterClicked() {
		viewModel.resetFilters()
	}

	private fun setUpRecyclerView() {
		// The bottom padding is the navigation bar inset plus 20 dp, so the last item can scroll
		// clear of the bar. The insets are returned unconsumed.
		ViewCompat.setOnApplyWindowInsetsListener(binding.trailsRecyclerView) { view, windowInsets ->
			val systemWindowInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
			view.setPadding(
				view.paddingLeft,
				view.paddingTop,
				view.paddingRight,
				systemWindowInsets.bottom + view.dpToPx(20f)
			)
			windowInsets
		}
		// When an error is delivered, onError calls fetchTrails again.
		viewModel.trailsFlow.collectWithResource(
			resourceInterface = this,
			onError = viewModel::fetchTrails,
		) { trailsList ->
			if (trailsList.isEmpty() && viewModel.isFilteringEnabled) {
				// An empty list shows the placeholder only while filtering is on, and paging
				// stops. An empty list without filters goes to the adapter instead.
				binding.noTrailsContainer.visibility = View.VISIBLE
				binding.trailsRecyclerView.visibility = View.GONE
				canTryFetchTrails = false
			} else {
				binding.noTrailsContainer.visibility = View.GONE
				binding.trailsRecyclerView.visibility = View.VISIBLE
				if (binding.adapter != null) {
					// Paging stops once a requested page leaves the list unchanged (the last page
					// was reached); an unchanged list shown again without a request, as after the
					// filter sheet, lets it go on.
					val isListChanged = binding.adapter!!.updateList(trailsList)
					// Example: scrolling sets isPageRequested. If the same 40 items come back,
					// isListChanged is false and paging stops. If 60 items come back, paging
					// resumes and the request flag is reset on the next line.
					canTryFetchTrails = isListChanged || !isPageRequested
					if (isListChanged) isPageRequested = false
				} else {
					// The first list delivered creates the adapter, and paging is allowed from
					// then on.
					binding.adapter = TrailsAdapter(trailsList, this)
					canTryFetchTrails = true
				}
			}
		}
		binding.trailsRecyclerView.adjustLayoutWidthForTablet()
		binding.trailsRecyclerView.setItemViewCacheSize(20)
		binding.trailsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// This cast expects the RecyclerView's layout manager to be a LinearLayoutManager.
				val linearLayoutManager = binding.trailsRecyclerView.layoutManager as LinearLayoutManager
				// Load the next page once the last item becomes visible
				if (linearLayoutManager.itemCount <=
					linearLayoutManager.findLastVisibleItemPosition() + 1 &&
					canTryFetchTrails
				) {
					// Cleared before requesting the next page so repeated scroll callbacks don't
					// queue duplicate loads; it is only re-enabled when trailsFlow delivers a
					// list that the page changed, or a list shown again without a request.
					canTryFetchTrails = false
					isPageRequested = true
					viewModel.addMoreTrails()
				}
			}
		})
	}

	private fun setUpFilterBar() {
		// The filter button only asks for filters. The dialog opens when a list arrives here, and
		// this fragment receives its save and cancel callbacks.
		viewModel.filtersFlow.collectWithResource(
			resourceInterface = this,
			lifecycleState = Lifecycle.State.CREATED,
			onError = viewModel::fetchTrailsFilter
		) { list ->
			FilterDialogFragment
				.newInstance(list, this)
				.show(parentFragmentManager, "FilterBottomSheetDialog")
		}
		viewModel.trailsFilterSelection.observe(lifecycleOwner) { selected ->
			if (selected != "0/0") {
				binding.trailsFilterSelection.visibility = View.VISIBLE
				binding.trailsFilterSelection.text = selected
			} else {
				binding.trailsFilterSelection.visibility = View.GONE
			}
		}
		viewModel.selectedFiltersNumber.observe(lifecycleOwner) { numberOfSelectedFilters ->
			if (numberOfSelectedFilters == 0) {
				binding.filterImage.setImageResource(R.drawable.ic_filter_disable)
				binding.filterButton.setBackgroundResource(CommonR.drawable.radius_white_18dp_purple_stroke_1dp)
				binding.filterText.text = requireContext().getString(R.string.trails_filter)
				binding.filterText.setTextColor(
					ContextCompat.getColor(
						requireContext(),
						CommonR.color.purple
					)
				)
			} else {
				binding.filterImage.setImageResource(R.drawable.ic_filter_enable)
				binding.filterButton.setBackgroundResource(CommonR.drawable.radius_purple_18dp)
				binding.filterText.text =
					requireContext().getString(
						R.string.trails_filter_set,
						numberOfSelectedFilters.toString()
					)
				binding.filterText.setTextColor(
					ContextCompat.getColor(
						requireContext(),
						CommonR.color.white
					)
				)
			}
		}
		binding.filterButton.setOnClickListener {
			viewModel.fetchTrailsFilter()
		}
		binding.orderButton.setOnClickListener {
			// Each tap moves SERVER to AZ, AZ to ZA, and ZA back to SERVER. The new state is saved
			// before it is applied, so a recreated view restores it.
			alphabeticalOrderButtonState = when (alphabeticalOrderButtonState) {
				AlphabeticalOrderButtonState.SERVER_ORDER -> AlphabeticalOrderButtonState.AZ_ORDER
				AlphabeticalOrderButtonState.AZ_ORDER -> AlphabeticalOrderButtonState.ZA_ORDER
				AlphabeticalOrderButtonState.ZA_ORDER -> AlphabeticalOrderButtonState.SERVER_ORDER
			}
			uiorPref.edit { putString(STORING_TYPE, alphabeticalOrderButtonState.name) }
			viewModel.setTrailOrder(alphabeticalOrderButtonState)
			setUpTrailOrderLayout()
		}
	}

	/**
	 * Restyles the order button to match alphabeticalOrderButtonState. SERVER_ORDER uses the
	 * outlined style with the A–Z label and the disabled icon; the two alphabetical states use the
	 * filled style with their own label and icon.
	 */
	private fun setUpTrailOrderLayout() {
		when (alphabeticalOrderButtonState) {
			AlphabeticalOrderButtonState.SERVER_ORDER -> {
				binding.orderButton.setBackgroundResource(CommonR.drawable.radius_white_18dp_purple_stroke_1dp)
				binding.orderText.setTextColor(
					ContextCompat.getColor(
						requireContext(),
						CommonR.color.purple
					)
				)
				binding.orderButton.contentDescription =
					getString(R.string.content_description_trail_server_order)
				binding.orderText.text = getText(R.string.trails_a_z_order)
				binding.orderImage.setImageResource(R.drawable.ic_alphabetical_order_disable)
			}

			AlphabeticalOrderButtonState.AZ_ORDER -> {
				binding.orderButton.setBackgroundResource(CommonR.drawable.radius_purple_18dp)
				binding.orderText.setTextColor(
					ContextCompat.getColor(
						requireContext(),
						CommonR.color.white
					)
				)
				binding.orderButton.contentDescription =
					getString(R.string.content_description_trail_order_a_z)
				binding.orderText.text = getText(R.string.trails_a_z_order)
				binding.orderImage.setImageResource(R.drawable.ic_alphabetical_order_enable)
			}

			AlphabeticalOrderButtonState.ZA_ORDER -> {
				binding.orderButton.setBackgroundResource(CommonR.drawable.radius_purple_18dp)
				binding.orderText.setTextColor(
					ContextCompat.getColor(
						requireContext(),
						CommonR.color.white
					)
				)
				binding.orderButton.contentDescription =
					getString(R.string.content_description_trail_order_z_a)
				binding.orderText.text = getText(R.string.trails_z_a_order)
				binding.orderImage.setImageResource(R.drawable.ic_reverse_alphabetical_order_enable)
			}
		}
	}
}
