package taldevik.uior.semplice.it.presentation.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import taldevik.uior.semplice.it.core.common.BOTANY_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.MAP_TRAIL_DATA_KEY
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_MODEL_KEY
import taldevik.uior.semplice.it.core.common.PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.galleryview.toBotanyGalleryModel
import taldevik.uior.semplice.it.core.common.model.galleryview.toPhotoGalleryModel
import taldevik.uior.semplice.it.core.common.model.map.MapTrailData
import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany
import taldevik.uior.semplice.it.core.common.resource.collectWithResource
import taldevik.uior.semplice.it.core.ui.dialog.SimpleDialog
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryListener
import taldevik.uior.semplice.it.core.ui.tools.loadSvgFromUrl
import taldevik.uior.semplice.it.presentation.map.databinding.FragmentMapBinding
import taldevik.uior.semplice.it.presentation.map.details.PoiDetailDialogFragment
import taldevik.uior.semplice.it.presentation.map.details.PoiDetailsClickListener
import taldevik.uior.semplice.it.presentation.map.model.DialogPoiData
import taldevik.uior.semplice.it.presentation.map.model.MarkerDetailRecyclerData
import taldevik.uior.semplice.it.presentation.map.model.PoiRecyclerData
import taldevik.uior.semplice.it.presentation.map.model.toDialogPoiData
import taldevik.uior.semplice.it.presentation.map.model.toListOfMarkerDetailRecyclerData
import taldevik.uior.semplice.it.presentation.map.model.toListOfPoiRecyclerData
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiAdapter
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiDetailAdapter
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiItemClickListener
import taldevik.uior.semplice.it.widget.map.UiorMapView
import taldevik.uior.semplice.it.widget.map.marker.UiorMarker
import taldevik.uior.semplice.it.widget.map.marker.UiorMarkerClickListener
import taldevik.uior.semplice.it.widget.map.createCircleMarkerDrawable
import taldevik.uior.semplice.it.widget.map.numberToLetter
import taldevik.uior.semplice.it.widget.map.toGeoLat
import taldevik.uior.semplice.it.widget.map.toGeoLng
import taldevik.uior.semplice.it.core.common.R as CommonR

/**
 * Fragment showing the trail map:
 *  - shows the trail/path based on its GeoJsonObject
 *  - shows different poi markers with custom icons based on poiType
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(),
    UiorMarkerClickListener,
    MapPoiItemClickListener,
    PoiDetailsClickListener,
    ImageGalleryListener {

    //Map related properties
    private val defaultZoomLevel = 18.0

    lateinit var binding: FragmentMapBinding

    internal lateinit var mapView: UiorMapView

    internal lateinit var mapTrailData: MapTrailData

    internal val viewModel: MapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setFragmentLifecycleOwner(viewLifecycleOwner)
        binding = FragmentMapBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Sets up insets, the map and the back button,
     * then adds polyline, markers and recyclers from the received trail data
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set initial insets handling
        setOnApplyWindowInsetsListener(binding.root, onTop = false, onBottom = false)
        setOnApplyWindowInsetsListener(
            binding.backButton,
            extraLeftPx = view.dpToPx(20f),
            extraTopPx = view.dpToPx(12f)
        )
        setOnApplyWindowInsetsListener(
            binding.mapPoiRecycler,
            extraBottomPx = view.dpToPx(20f)
        )

        //Set status bar theme
        changeStatusBarThemeMode(true, Color.TRANSPARENT)

        initMapView()

        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        // The typed getParcelable overload is only used above API 33 (TIRAMISU); at 33 and below
        // the deprecated untyped call is cast with as?, so a wrong type yields null and the error
        // dialog path.
        val data = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(MAP_TRAIL_DATA_KEY, MapTrailData::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>(MAP_TRAIL_DATA_KEY) as? MapTrailData
        }

        if (data != null) {
            mapTrailData = data
            addCategoryMarkers()
            addPolyLineToMap(mapTrailData)
            initPoiDetailRecycler(mapTrailData.poi)
            initPoiRecycler(mapTrailData.poi)

            // A dialog open before view recreation is reopened from the ViewModel; the callback
            // below keeps that value in sync with the dialog state.
            viewModel.poiDialogToReopen?.let { openPoiDetailDialogFragment(it) }

        } else {
            val errorDialog = SimpleDialog.newInstance(
                getString(R.string.dialog_map_trail_data_error_title),
                getString(R.string.dialog_map_trail_data_error_description),
                getString(R.string.dialog_map_trail_data_error_button)
            )
            errorDialog.show(requireActivity().supportFragmentManager, "mapDataErrorDialog")
        }
    }

    override fun onResume() {
        super.onResume()

        // osmdroid Configuration is loaded here and saved in onPause under the same preferences
        // name, so settings such as tile cache survive between sessions.
        Configuration.getInstance().load(
            requireContext().applicationContext,
            requireContext().getSharedPreferences("osm-map-trail", Context.MODE_PRIVATE)
        )

        // mapView.onResume and onPause must follow the fragment lifecycle so the map resumes and
        // releases its resources.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()

        Configuration.getInstance().save(
            requireContext().applicationContext,
            requireContext().getSharedPreferences(
                "osm-map-trail",
                Context.MODE_PRIVATE
            )
        )

        mapView.onPause()
    }

    /**
     * Called when a marker is clicked, manages the marker selection:
     * when selected, scrolls the relative card in the visible pageView.
     */
    override fun onUiorMarkerClicked(uiorMarker: UiorMarker) {

        val uiorMarkerSlug = uiorMarker.uiorMarkerSlug
        val isSelected = uiorMarker.isSelected

        // With TalkBack on, the bottom container stays visible even on deselect, so the cards
        // remain reachable by accessibility navigation.
        if (binding.uiorMapLayout.isTalkBackEnabled) {
            binding.bottomContainer.visibility = View.VISIBLE
        } else {
            binding.bottomContainer.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        // Update ViewModel
        viewModel.currentlySelectedMarkerSlug = if (isSelected) uiorMarkerSlug else null

        if (isSelected) {
            autoScrollPoiDetailRecycler(uiorMarkerSlug)
            autoScrollPoiRecycler(uiorMarkerSlug)
        }
    }

    /**
     * Called when a card in PoiDetailRecycler is clicked, performs the poi selection:
     * when clicked, scrolls the relative poi in the PoiRecycler and selects its relative marker
     *
     * @param poiData poi data
     */
    override fun onPoiDetailItemClicked(poiData: MarkerDetailRecyclerData) {
        mapView.uiorMarkerManager.setSelectedMarkerBySlug(poiData.slug)
        mapView.controller.animateTo(
            GeoPoint(
                poiData.lat.toGeoLat(),
                poiData.lng.toGeoLng()
            )
        )

        viewModel.currentlySelectedMarkerSlug = poiData.slug

        autoScrollPoiRecycler(poiData.slug)

        // With TalkBack on, tapping a detail card also opens the poi dialog directly, since the
        // map marker tap is harder to reach.
        if (binding.uiorMapLayout.isTalkBackEnabled) {
            onPoiOpenDetailItemClicked(poiData.slug)
        }
    }

    /**
     * Called when a card in PoiRecycler is clicked, performs the poi selection:
     * when clicked, scrolls the relative poi in the PoiDetailRecycler and selects its relative marker
     *
     * @param poiData poi data
     */
    override fun onPoiItemClicked(poiData: PoiRecyclerData) {
        mapView.uiorMarkerManager.setSelectedMarkerBySlug(poiData.slug)
        mapView.controller.animateTo(
            GeoPoint(
                poiData.lat.toGeoLat(),
                poiData.lng.toGeoLng()
            )
        )

        viewModel.currentlySelectedMarkerSlug = poiData.slug

        autoScrollPoiDetailRecycler(poiData.slug)
    }

    /**
     * Called when an item open the relative poi detail bottom dialog sheet
     *
     * @param poiSlug slug of the poi
     */
    override fun onPoiOpenDetailItemClicked(poiSlug: String) {
        val poi = mapTrailData.poi.firstOrNull { it.slug == poiSlug }
        if (poi != null) {
            val poiDetails = poi.toDialogPoiData()
            openPoiDetailDialogFragment(poiDetails)
        }
    }

    /**
     * Opens the PoiDetailsBottomSheetDialog Fragment
     */
    internal fun openPoiDetailDialogFragment(poiDetails: DialogPoiData) {
        // The isOpen callback stores the data while open and clears it when closed, which is what
        // onViewCreated checks to reopen.
        PoiDetailDialogFragment.newInstance(poiDetails, this, this) { isOpen ->
            if (isOpen) {
                viewModel.poiDialogToReopen = poiDetails
            } else {
                viewModel.poiDialogToReopen = null
            }
        }.show(parentFragmentManager, "PoiDetailsBottomSheetDialog")
    }

    /**
     * Initializes the OsmMap using the provided configuration in the 'setUpDefault' method
     * and calculates the map insets to adjust the map view accordingly
     */
    private fun initMapView() {
        binding.bottomContainer.visibility = View.GONE
        mapView = binding.uiorMapLayout.uiorMapView

        //call check permission always
        val locationPermissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The button overlay margin depends on the bottom container height, so it is recomputed
        // whenever that container lays out.
        binding.bottomContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateMapButtonsOverlayMargins()
        }

        updateMapButtonsOverlayMargins()

        // Calculate Map insets and start Map
        getSystemBarsInsets(binding.root) { systemBarsInsets ->
            val isPermissionGranted = checkPermission(locationPermissions)
            mapView.setUpDefault(
                defaultZoomLevel = defaultZoomLevel,
                canTrackUseUserPosition = isPermissionGranted,
                copyRightBottomOffsetPx = systemBarsInsets.bottom,
                copyRightLeftOffsetPx = systemBarsInsets.left,
                applicationUserAgent = requireContext().applicationContext.packageName
            )
        }
    }

    /**
     * Manually updates margins for the mapButtonsOverlay
     * allowing the map to overlap the page view when it becomes visible
     */
    private fun updateMapButtonsOverlayMargins() {
        // When visible, the overlay sits 10dp above the bottom container; when hidden, inset-aware
        // margins are applied instead.
        if (binding.bottomContainer.visibility == View.VISIBLE) {
            val overlay = binding.uiorMapLayout.uiorMapButtonsOverlay
            val params = overlay.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = binding.bottomContainer.height + requireContext().dpToPx(10f)
            params.rightMargin = requireContext().dpToPx(10f)
            overlay.layoutParams = params
        } else {
            setOnApplyWindowInsetsListener(
                binding.uiorMapLayout.uiorMapButtonsOverlay,
                extraBottomPx = requireContext().dpToPx(20f),
                extraRightPx = requireContext().dpToPx(10f)
            )
        }
    }

    /**
     * add category marker with relative icon when the map is loaded
     */
    private fun addCategoryMarkers() {
        viewModel.fetchPoiCategories()

        viewModel.mapCategoryPoiFlow.collectWithResource(
            this,
            retryFunction = viewModel::fetchPoiCategories
        ) { categoriesList ->
            // handle category markers
            for (categoryPoi in categoriesList) {
                // Each category icon loads in its own coroutine, so category markers appear in
                // completion order, not list order, and a failed load skips only that marker.
                viewLifecycleOwner.lifecycleScope.launch {

                    // Only svg URLs are accepted; iconUrl wins over thumbUrl, and a category with
                    // neither gets no marker at all.
                    val imageDrawable = when {
                        // Case 1: iconUrl exists and ends with "svg"
                        categoryPoi.iconUrl != "" && categoryPoi.iconUrl.endsWith("svg") -> {
                            loadSvgFromUrl(
                                context = requireContext(),
                                url = categoryPoi.iconUrl,
                                widthDp = 24f,
                                heightDp = 24f,
                            )
                        }

                        // Case 2: iconUrl is not an svg, but thumbUrl exists and ends with "svg"
                        categoryPoi.thumbUrl != "" && categoryPoi.thumbUrl.endsWith("svg") -> {
                            loadSvgFromUrl(
                                context = requireContext(),
                                url = categoryPoi.thumbUrl,
                                widthDp = 24f,
                                heightDp = 24f,
                            )
                        }

                        // Default case: no svg icon available, the marker is not added
                        else -> {
                            null
                        }
                    }

                    if (imageDrawable != null) {

                        val uiorMarker = UiorMarker(
                            uiorMapView = mapView,
                            uiorMarkerSlug = categoryPoi.slug,
                            uiorMarkerPosition = GeoPoint(
                                categoryPoi.lat.toGeoLat(),
                                categoryPoi.lng.toGeoLng()
                            )
                        )
                        // Categories with an external link get a description announcing the link;
                        // others use the plain title.
                        val markerDescription = if (categoryPoi.externalLink != null) {
                            requireContext().getString(
                                CommonR.string.category_marker_content_description,
                                categoryPoi.title
                            )
                        } else {
                            categoryPoi.title
                        }
                        uiorMarker.contentDescription = markerDescription

                        uiorMarker.setOnUiorMarkerClickListener(object : UiorMarkerClickListener {
                            override fun onUiorMarkerClicked(uiorMarker: UiorMarker) {

                                // Update ViewModel
                                viewModel.currentlySelectedMarkerSlug = categoryPoi.slug

                                if (categoryPoi.externalLink != null) {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(categoryPoi.externalLink)
                                    )
                                    // startActivity throws when no app handles ACTION_VIEW for the
                                    // URI; the toast replaces the crash.
                                    try {
                                        startActivity(intent)
                                    } catch (_: Exception) {
                                        Toast.makeText(
                                            requireContext(),
                                            getString(CommonR.string.toast_no_browser_found),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }


                            }
                        }, false)

                        uiorMarker.isAlwaysSelectedOnMultipleClick = false

                        //Set Default icon
                        uiorMarker.notSelectedIcon = imageDrawable

                        uiorMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    }
                }
            }
        }
    }

    /**
     * method used to initialize the Poi detail recycler:
     *  - instantiate adapter
     *  - set snap helper responsible for sliding the list of items in the recyclerview
     *  - set the adapter data
     *
     * @param markerList marker list
     */
    private fun initPoiDetailRecycler(markerList: List<StagePoi>) {
        //Snaps the cards one page at a time
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper makes the detail cards snap one per page.
        snapHelper.attachToRecyclerView(binding.mapPoiDetailRecycler)
        binding.mapPoiDetailRecycler.setHasFixedSize(true)
        binding.mapPoiDetailRecycler.setItemViewCacheSize(10)

        val adapter =
            MapPoiDetailAdapter(
                markerList.toListOfMarkerDetailRecyclerData(),
                this
            )
        binding.poiDetailAdapter = adapter
    }

    /**
     * method used to initialize the Poi recycler:
     *  - instantiate adapter
     *  - set the adapter data
     *
     * @param markerList marker list
     */
    private fun initPoiRecycler(markerList: List<StagePoi>) {
        binding.mapPoiRecycler.setItemViewCacheSize(10)
        val adapter =
            MapPoiAdapter(
                markerList.toListOfPoiRecyclerData(),
                this
            )
        binding.poiAdapter = adapter

    }

    /**
     * Automatically scrolls [binding.mapPoiDetailRecycler] to the position of the item identified by the given [poiSlug].
     *
     * @param poiSlug The slug of the POI (Point of Interest) to scroll to in the RecyclerView.
     *
     * @see binding.mapPoiDetailRecycler
     */
    internal fun autoScrollPoiDetailRecycler(poiSlug: String) {
        // post defers the lookup until after pending layout, so the adapter has items when
        // scrolling; a slug missing from the list gives -1 and is ignored.
        binding.mapPoiDetailRecycler.post {
            val position = binding.poiDetailAdapter?.getItemPositionBySlug(poiSlug)
            //-1 means the slug is not in the list
            if (position != null && position != -1) {
                binding.mapPoiDetailRecycler.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Automatically scrolls [binding.mapPoiRecycler] to the position of the item identified by the given [poiSlug].
     *
     * This method also updates the selection state of the POI in the adapter.
     *
     * @param poiSlug The slug of the POI (Point of Interest) to scroll to in the RecyclerView.
     *
     * @see binding.mapPoiRecycler
     */
    internal fun autoScrollPoiRecycler(poiSlug: String) {
        binding.mapPoiRecycler.post {
            val position = binding.poiAdapter?.getItemPositionBySlug(poiSlug)

            //-1 means the slug is not in the list
            if (position != null && position != -1) {
                binding.mapPoiRecycler.smoothScrollToPosition(position)
                // Selection is updated only when the slug is found, so a non-stage slug leaves the
                // current highlight.
                binding.poiAdapter?.updateSelection(poiSlug)
            }
        }
    }

    /**
     * Add polyline in the map, based on the footprints path.
     *
     * @param mapTrailData mapTrailData to be added
     */
    private fun addPolyLineToMap(mapTrailData: MapTrailData) {
        viewModel.getGeoJsonDataFromUrl(mapTrailData.geoJson)
        // Markers are added at the end of the data block, so the polyline overlay is added before
        // the markers drawn above it.
        viewModel.geoJsonData.collectWithResource(
            this,
            onLoading = {
            }
        ) { data ->
            val points = data.getMultiLineStringPointList()
            // The polyline is drawn with round joins and caps at 6dp so thick segment corners do
            // not show gaps.
            val polyline = Polyline()

            val lineColor = requireContext().getColor(CommonR.color.orange)

            polyline.outlinePaint.color = lineColor
            polyline.outlinePaint.strokeJoin = Paint.Join.ROUND
            polyline.outlinePaint.strokeCap = Paint.Cap.ROUND
            polyline.outlinePaint.strokeWidth = requireContext().dpToPx(6f).toFloat()

            //Set polyline using points
            polyline.setPoints(points)

            //Add polyline
            mapView.overlays.add(polyline)

            addMarkersToMap(mapTrailData.poi, mapTrailData.optionalPoi, mapTrailData.botanyPoi)
        }
    }

    /**
     * Add multiple markers based on the received poi list's geo point.
     * Instantiates each custom marker icon with type title based on poiList type.
     *
     * @param markerList poi marker list
     * @param markerOptionalPoiList optional poi marker list
     * @param botanyPoiList botany poi marker list
     */
    private fun addMarkersToMap(
        markerList: List<StagePoi>, markerOptionalPoiList: List<OptionalPoi>, botanyPoiList: List<StagePoi>
    ) {
        // Markers are added inside one coroutine because loadSvgFromUrl is awaited for botany
        // icons; the starting selection below runs only after every marker exists, so the slug
        // lookup can find any of them.
        viewLifecycleOwner.lifecycleScope.launch {
            // add trail markers
            for ((index, poi) in markerList.withIndex()) {
                // Stage markers are numbered from 1 in list order, e.g. the third stage poi shows
                // "3", matching the card order in the recyclers.
                val markerNumber = (index + 1).toString()

                //Create unselected marker icon
                val notSelectedMarkerIcon = createCircleMarkerDrawable(
                    context = requireContext(),
                    radiusDp = 17f,
                    circleColor = requireContext().getColor(CommonR.color.purple),
                    textColor = requireContext().getColor(CommonR.color.white),
                    text = markerNumber,
                    textSizeDp = 14f,
                    textStyleResId = CommonR.style.WorkSans
                )

                //Create selected marker icon
                val selectedMarkerIcon = createCircleMarkerDrawable(
                    context = requireContext(),
                    radiusDp = 17f,
                    circleColor = requireContext().getColor(CommonR.color.light_green),
                    textColor = requireContext().getColor(CommonR.color.purple),
                    text = markerNumber,
                    borderColor = requireContext().getColor(CommonR.color.purple),
                    textSizeDp = 14f,
                    textStyleResId = CommonR.style.WorkSans_Bold
                )

                val uiorMarker = UiorMarker(
                    uiorMapView = mapView,
                    uiorMarkerSlug = poi.slug,
                    uiorMarkerPosition = GeoPoint(
                        poi.lat.toGeoLat(),
                        poi.lng.toGeoLng()
                    )
                )
                uiorMarker.contentDescription = "$markerNumber - ${poi.title}"
                uiorMarker.isAlwaysSelectedOnMultipleClick = false

                // Stage markers route clicks to this fragment with true, unlike optional, botany
                // and category markers which pass false with their own listeners.
                uiorMarker.setOnUiorMarkerClickListener(
                    this@MapFragment, true
                )

                uiorMarker.notSelectedIcon = notSelectedMarkerIcon
                uiorMarker.selectMarkerIcon = selectedMarkerIcon

                uiorMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            }

            // add optional markers
            for ((index, poi) in markerOptionalPoiList.withIndex()) {
                // Optional markers are lettered from index + 1, so the first optional poi gets
                // numberToLetter(1).
                val markerLetter = numberToLetter(index + 1)

                //Create unselected marker icon
                val notSelectedMarkerIcon = createCircleMarkerDrawable(
                    context = requireContext(),
                    radiusDp = 17f,
                    circleColor = requireContext().getColor(CommonR.color.white),
                    textColor = requireContext().getColor(CommonR.color.purple),
                    text = markerLetter,
                    borderColor = requireContext().getColor(CommonR.color.purple),
                    textSizeDp = 14f,
                    textStyleResId = CommonR.style.WorkSans
                )

                //Create selected marker icon
                val selectedMarkerIcon = createCircleMarkerDrawable(
                    context = requireContext(),
                    radiusDp = 17f,
                    circleColor = requireContext().getColor(CommonR.color.light_green),
                    textColor = requireContext().getColor(CommonR.color.purple),
                    text = markerLetter,
                    borderColor = requireContext().getColor(CommonR.color.purple),
                    textSizeDp = 14f,
                    textStyleResId = CommonR.style.WorkSans_Bold
                )

                val uiorMarker = UiorMarker(
                    uiorMapView = mapView,
                    uiorMarkerSlug = poi.slug,
                    uiorMarkerPosition = GeoPoint(
                        poi.lat.toGeoLat(),
                        poi.lng.toGeoLng()
                    )
                )
                uiorMarker.contentDescription = "$markerLetter - ${poi.title}"
                uiorMarker.isAlwaysSelectedOnMultipleClick = false

                uiorMarker.setOnUiorMarkerClickListener(object : UiorMarkerClickListener {
                    override fun onUiorMarkerClicked(uiorMarker: UiorMarker) {
                        val poiDetails = poi.toDialogPoiData()
                        openPoiDetailDialogFragment(poiDetails)

                        // Update ViewModel
                        viewModel.currentlySelectedMarkerSlug = poi.slug
                    }
                }, false)

                uiorMarker.notSelectedIcon = notSelectedMarkerIcon
                uiorMarker.selectMarkerIcon = selectedMarkerIcon

                uiorMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            }

            // add botany markers
            for (botanyPoi in botanyPoiList) {
                // The default botany drawable is kept unless the icon URL ends with "svg" and the
                // svg loads.
                var icon =
                    ContextCompat.getDrawable(requireContext(), CommonR.drawable.ic_botany_marker_default)

                val iconUrl = botanyPoi.iconUrl
                if (iconUrl != null && iconUrl.endsWith("svg")) {
                    icon = loadSvgFromUrl(
                        context = requireContext(), url = iconUrl
                    ) ?: icon
                }

                val uiorMarker = UiorMarker(
                    uiorMapView = mapView,
                    uiorMarkerSlug = botanyPoi.slug,
                    uiorMarkerPosition = GeoPoint(
                        botanyPoi.lat.toGeoLat(),
                        botanyPoi.lng.toGeoLng()
                    )
                )
                uiorMarker.contentDescription = botanyPoi.title

                uiorMarker.setOnUiorMarkerClickListener(object : UiorMarkerClickListener {
                    override fun onUiorMarkerClicked(uiorMarker: UiorMarker) {
                        // Update ViewModel
                        viewModel.currentlySelectedMarkerSlug = botanyPoi.slug

                        val poiDetails = botanyPoi.toDialogPoiData()
                        openPoiDetailDialogFragment(poiDetails)
                    }
                }, false)

                uiorMarker.isAlwaysSelectedOnMultipleClick = false

                uiorMarker.notSelectedIcon = icon

                uiorMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            }

            // Start selection priority: the slug kept in the ViewModel (survives view recreation),
            // else the first stage poi, else the first optional poi; botany and category markers
            // are never picked by default.
            val startingMarkerSlug = viewModel.currentlySelectedMarkerSlug ?: markerList.firstOrNull()?.slug
            ?: markerOptionalPoiList.firstOrNull()?.slug


            val startingMarker = mapView.uiorMarkerManager.markerList.firstOrNull {
                it.uiorMarkerSlug == startingMarkerSlug
            }

            val firstMarkerLat = markerList.firstOrNull()?.lat
            val firstMarkerLng = markerList.firstOrNull()?.lng

            if (startingMarker != null) {
                mapView.controller.setCenter(startingMarker.position)
                mapView.uiorMarkerManager.setSelectedMarkerBySlug(
                    startingMarker.uiorMarkerSlug
                )
                // Only stage pois have cards in the two recyclers, so scrolling and showing the
                // bottom container happen only when the starting marker is a stage poi.
                if (mapTrailData.poi.any { it.slug == startingMarker.uiorMarkerSlug }) {
                    autoScrollPoiDetailRecycler(startingMarker.uiorMarkerSlug)
                    binding.poiAdapter?.updateSelection(startingMarker.uiorMarkerSlug)
                    autoScrollPoiRecycler(startingMarker.uiorMarkerSlug)
                    binding.bottomContainer.visibility = View.VISIBLE
                }
            } else if (firstMarkerLat != null && firstMarkerLng != null) {
                mapView.controller.setCenter(
                    GeoPoint(
                        firstMarkerLat,
                        firstMarkerLng
                    )
                )
            }
        }
    }

    /**
     * Open the external link relative to the selected insights
     * */
    override fun onInsightsLinkClicked(link: String) {
        val formattedLink = if (link.startsWith("http://") || link.startsWith("https://")) {
            link
        } else {
            "https://$link"
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedLink))

        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(), getString(CommonR.string.toast_no_browser_found), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handle the action of starting the FullScreen image gallery
     * */
    override fun onImageGalleryClicked(photosGallery: List<BlurHash>, clickedPosition: Int) {
        val args = Bundle()
        args.putParcelable(PHOTO_GALLERY_MODEL_KEY, photosGallery.toPhotoGalleryModel())
        args.putInt(PHOTO_GALLERY_SELECTED_IMAGE_INDEX_KEY, clickedPosition)
        findNavController().navigate(
            taldevik.uior.semplice.it.core.navigation.R.id.action_global_nav_graph_map_to_gallery,
            args
        )
    }

    /**
     * navigate to botany from description
     * */
    override fun onBotanyClicked(botany: Botany) {
        val args = Bundle().apply {
            putParcelable(BOTANY_GALLERY_MODEL_KEY, botany.toBotanyGalleryModel())
        }
        findNavController().navigate(
            taldevik.uior.semplice.it.core.navigation.R.id.action_global_nav_graph_map_to_botany,
            args
        )
    }
}
