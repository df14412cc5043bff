/*
 * Shows trails and points of interest on an osmdroid map inside a parent fragment, sharing that
 * parent's TrailsMapViewModel. onViewCreated takes the parent as navigation listener, sets up the
 * map and starts collecting two view-model flows. onResume asks the view model to fetch trails and
 * POI categories, and the results arrive through those flows. A trail marker click opens a
 * TrailDialog whose detail button navigates through the parent, while POI marker clicks open the
 * POI's external link. osmdroid configuration is loaded on resume and saved on pause under the
 * same preferences file.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import android.Manifest
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.resource.collectWithResource
import taldevik.uior.semplice.it.core.ui.base.UiorFragment
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.tools.loadSvgFromUrl
import taldevik.uior.semplice.it.presentation.trails.databinding.FragmentTrailsMapBinding
import taldevik.uior.semplice.it.presentation.trails.preview.TrailsPreviewNavigateListener
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.dialog.TrailDialog
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.dialog.TrailDialogListener
import taldevik.uior.semplice.it.widget.map.UiorMapView
import taldevik.uior.semplice.it.widget.map.marker.UiorMarker
import taldevik.uior.semplice.it.widget.map.marker.UiorMarkerClickListener
import taldevik.uior.semplice.it.widget.map.toGeoLat
import taldevik.uior.semplice.it.widget.map.toGeoLng

class TrailsMapFragment : UiorFragment(), UiorMarkerClickListener {
	private val defaultZoomLevel = 14.1
	/**
	 * Scoped to the parent fragment, so the data and currentlySelectedMarkerSlug are shared with
	 * whatever else the parent hosts.
	 */
	private val viewModel: TrailsMapViewModel by viewModels(ownerProducer = { requireParentFragment() })
	/**
	 * Set only when the parent implements the interface; if it does not, tapping the dialog's
	 * detail button hits an uninitialized lateinit and throws.
	 */
	private lateinit var navigationListener: TrailsPreviewNavigateListener
	
	
	private lateinit var binding: FragmentTrailsMapBinding
	internal lateinit var mapView: UiorMapView
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		setFragmentLifecycleOwner(viewLifecycleOwner)
		binding = FragmentTrailsMapBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (requireParentFragment() is TrailsPreviewNavigateListener) navigationListener =
			requireParentFragment() as TrailsPreviewNavigateListener
		initMapView()
		observeViewModel()
	}
	
	override fun onResume() {
		// Fetching on every resume refreshes trails and categories each time the page comes back
		// into view.
		viewModel.fetchMapTrails()
		viewModel.fetchPoiCategories()
		super.onResume()
		// Configuration must be loaded before mapView.onResume, and the preference name matches
		// the one written in onPause so settings carry across pauses.
		Configuration.getInstance()
			.load(
				requireContext().applicationContext,
				requireContext().getSharedPreferences("osm-map-trails", MODE_PRIVATE),
			)
		mapView.onResume()
	}
	
	override fun onPause() {
		super.onPause()
		Configuration.getInstance()
			.save(
				requireContext().applicationContext,
				requireContext().getSharedPreferences("osm-map-trails", MODE_PRIVATE),
			)
		mapView.onPause()
	}
	
	override fun onUiorMarkerClicked(uiorMarker: UiorMarker) {
		// The slug is stored before the lookup, so it stays recorded even when getTrailData
		// returns null and no dialog appears.
		viewModel.currentlySelectedMarkerSlug = uiorMarker.uiorMarkerSlug
		viewModel.getTrailData(uiorMarker.uiorMarkerSlug)?.let { trailPreview ->
			TrailDialog
				.newInstance(trailPreview,
					object : TrailDialogListener {
						override fun onSeeDetailClicked(trailSlug: String) = navigationListener.onNavigateToTrailsDetails(trailSlug)
					},
				)
				.show(requireActivity().supportFragmentManager, "TrailDialog")
		}
	}
	
	private fun initMapView() {
		mapView = binding.uiorMapLayout.uiorMapView
		// With destroy mode off, detaching the view does not tear down the map.
		mapView.setDestroyMode(false)
		
		val locationPermissions = listOf(
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
		)
		
		val uiorMapButtonsOverlay = binding.uiorMapLayout.uiorMapButtonsOverlay
		// The dp margins are added on top of the system insets so the buttons overlay clears the
		// system bars.
		val marginHorizontal = dpToPx(requireContext(), 20f)
		val marginBottom = dpToPx(requireContext(), 10f)
		setOnApplyWindowInsetsListener(
			uiorMapButtonsOverlay,
			extraLeftPx = marginHorizontal,
			extraRightPx = marginHorizontal,
			extraBottomPx = marginBottom,
		)
		// Map setup waits for the insets so system bar left and bottom sizes can be passed in,
		// together with whether the location permissions are granted.
		getSystemBarsInsets(binding.root) { systemBars ->
			mapView.setUpDefault(
				defaultZoomLevel,
				checkPermission(locationPermissions),
				systemBars.left,
				systemBars.bottom,
				applicationUserAgent = requireContext().applicationContext.packageName,
			)
		}
	}
	
	private fun observeViewModel() {
		// On error the fetch is requested again, and a new result comes back through this same
		// flow.
		viewModel.mapTrailsFlow.collectWithResource(this, onSuccess = { mapTrails ->
			viewLifecycleOwner.lifecycleScope.launch {
				// This fragment is passed along, and it implements UiorMarkerClickListener.
				loadMapTrails(mapTrails, this@TrailsMapFragment)
			}
		}, onError = viewModel::fetchMapTrails)
		viewModel.mapCategoryPoiFlow.collectWithResource(this, onSuccess = { poiCategories ->
			poiCategories.forEach { poi ->
				viewLifecycleOwner.lifecycleScope.launch {
					// iconUrl wins when it is non-empty and ends in svg; otherwise thumbUrl is
					// tried. For example, "a.png" with "b.svg" uses the thumb. A POI with neither
					// gets no marker.
					val drawableIcon =
						if (poi.iconUrl != "" && poi.iconUrl.endsWith("svg")) {
							loadSvgFromUrl(requireContext(), poi.iconUrl)
						} else if (poi.thumbUrl != "" && poi.thumbUrl.endsWith("svg")) {
							loadSvgFromUrl(requireContext(), poi.thumbUrl)
						} else {
							null
						}
					if (drawableIcon != null) {
						val newMarker = UiorMarker(mapView, poi.slug, GeoPoint(poi.lat.toGeoLat(),
							poi.lng.toGeoLng()))
						// A POI with an external link gets a formatted description built from its
						// title, and one without gets just its title.
						newMarker.contentDescription =
							if (poi.externalLink != null) requireContext().getString(R.string.category_marker_content_description,
								poi.title)
							else poi.title
						newMarker.setOnUiorMarkerClickListener(object : UiorMarkerClickListener {
							override fun onUiorMarkerClicked(uiorMarker: UiorMarker) {
								viewModel.currentlySelectedMarkerSlug = uiorMarker.uiorMarkerSlug
								// A POI without a link only records the selection.
								poi.externalLink?.let { link ->
									val onClickIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
									// If no activity can handle the link, a toast is shown instead
									// of crashing.
									try {
										startActivity(onClickIntent)
									} catch (e: Exception) {
										Toast.makeText(requireContext(),
											getString(R.string.toast_no_browser_found),
											Toast.LENGTH_SHORT).show()
									}
								}
							}
						})
						newMarker.isAlwaysSelectedOnMultipleClick = false
						newMarker.notSelectedIcon = drawableIcon
						// Centering both anchors puts the icon's middle on the coordinate.
						newMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
					}
				}
			}
		}, onError = viewModel::fetchPoiCategories)
	}
}
