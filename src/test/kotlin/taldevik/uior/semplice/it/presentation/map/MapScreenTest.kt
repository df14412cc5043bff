/*
 * End-to-end tests of the trail map and its POI detail sheet inside MainActivity under
 * Robolectric. The test backend serves the trail data, icons and an audio file whose duration and
 * preparation delay are registered with ShadowMediaPlayer beforehand. Every test calls launch(),
 * directly or through openMap(), and stop() tears the activity down afterwards. openMap goes from
 * the onboarding to the trails screen, the trail detail and its navigate button, then waits until
 * the map holds markers for every stage, botany and optional POI plus three category POIs. Helpers
 * reach the current screen through the nested primary navigation fragments and poll with waitFor,
 * which idles the main looper between checks.
 */
package taldevik.uior.semplice.it.presentation.map

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import taldevik.uior.semplice.it.MainActivity
import taldevik.uior.semplice.it.core.common.model.map.MapTrailData
import taldevik.uior.semplice.it.core.ui.dialog.SimpleDialog
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.presentation.map.details.PoiDetailDialogFragment
import taldevik.uior.semplice.it.presentation.trails.details.TrailsDetailFragment
import taldevik.uior.semplice.it.presentation.trails.preview.TrailsPreviewFragment
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.widget.map.UiorMapView
import taldevik.uior.semplice.it.widget.map.marker.UiorMarker
import taldevik.uior.semplice.it.R as AppR
import taldevik.uior.semplice.it.core.common.R as CommonR
import taldevik.uior.semplice.it.core.navigation.R as NavR
import taldevik.uior.semplice.it.core.ui.R as UiR
import taldevik.uior.semplice.it.core.widget.map.R as WidgetR
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR

/**
 * The trail map and its POI sheet, reached as a user does: app start, Start on the onboarding, a trail
 * opened from the trails screen, then its navigate button.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    /**
     * Set in launch(). stop() destroys this activity after each test, which requires every test to
     * launch first.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val nav: NavController get() = Navigation.findNavController(activity, AppR.id.nav_host_fragment_container)
    /**
     * Initialised when the test instance is built, so the URL registered in start() points at the
     * running backend.
     */
    private val base = TestBackend.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // MediaInfo(60_000, 0) declares the audio guide 60 s long with no preparation delay, so
        // the player prepares at once. The test for a sheet closed while preparing registers it
        // again with a delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${base}files/audio-guide.wav"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Location permissions are granted before launch, so the map adds the user-position
        // overlay and the GPS buttons checked later.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stop() {
        // Pause, stop and destroy, in lifecycle order, take the activity, its fragments and the
        // map down between tests.
        controller.pause().stop().destroy()
    }

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The start button id is looked up by name through getIdentifier in the app package rather
        // than through a module's R class.
        activity.findViewById<View>(activity.resources.getIdentifier("startButton", "id", activity.packageName)).performClick()
        waitFor { host() is TrailsPreviewFragment }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 15 s of wall-clock time. Each round idles the main looper so posted work
     * runs, checks the condition, then sleeps 20 ms so background work such as network calls can
     * progress. check throws IllegalStateException "timed out" when time runs out.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (what()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The activity's primary fragment is the NavHostFragment, and its own primary fragment is the
     * current destination. The result is null while nothing is shown.
     */
    private fun host(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment

    private val map get() = host() as MapFragment
    private val mapView: UiorMapView get() = map.binding.uiorMapLayout.uiorMapView
    /**
     * The trail data the map was navigated with, read from the current back-stack entry's
     * arguments. It is only valid while the map is the current destination.
     */
    private val data: MapTrailData
        @Suppress("DEPRECATION") get() = nav.currentBackStackEntry!!.arguments!!.getParcelable("mapTrailData")!!

    /**
     * first throws NoSuchElementException if no marker has that slug, which is why openMap waits
     * for all markers before the tests use this.
     */
    private fun marker(slug: String): UiorMarker = mapView.uiorMarkerManager.markerList.first { it.uiorMarkerSlug == slug }
    private fun selected() = mapView.uiorMarkerManager.markerList.filter { it.isSelected() }.map { it.uiorMarkerSlug }

    /** Opens the trail "sentiero-del-faro" from the trails screen and taps its navigate button. */
    private fun openMap() {
        launch()
        (host() as TrailsPreviewFragment).onNavigateToTrailsDetails("sentiero-del-faro")
        // The trail is opened by calling the trails screen's own handler, as a tap on the trail
        // would. The detail counts as ready once its title is filled from the backend.
        waitFor { (host() as? TrailsDetailFragment)?.view?.findViewById<TextView>(TrailsR.id.trailTitle)?.text?.isNotEmpty() == true }
        host()!!.requireView().findViewById<View>(TrailsR.id.navigateButton).performClick()
        // The map counts as ready only once markers exist for every stage, botany and optional POI
        // and for the three named category POIs. Some markers are added only after their icons
        // download.
        waitFor {
            (host() as? MapFragment)?.view != null && mapView.uiorMarkerManager.markerList.map { it.uiorMarkerSlug }
                .containsAll((data.poi + data.botanyPoi).map { it.slug } + data.optionalPoi.map { it.slug } + listOf("chiesa-vecchia", "ufficio-parco", "rifugio"))
        }
    }

    /**
     * Scrolls first so a row beyond the visible ones gets a view holder, then waits until that
     * position is bound.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Found by its tag in the map's parent fragment manager; null while the sheet is closed or not
     * yet added.
     */
    private fun sheet(): PoiDetailDialogFragment? =
        map.parentFragmentManager.findFragmentByTag("PoiDetailsBottomSheetDialog") as? PoiDetailDialogFragment

    /**
     * Returns and removes the next intent started from the activity, so each call sees only
     * intents started since the previous call.
     */
    private fun startedIntent(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun mapDrawsTrackAndMarkersKeepsStripsInSyncAndHasZoomGpsAndBack() {
        openMap()
        // the track: the GeoJSON's MultiLineString, [lng, lat] read as lat/lng
        val track = mapView.overlays.filterIsInstance<Polyline>().single()
        // Eight points, the same count the repository test reads from this GeoJSON, with the first
        // point at lat 42.3405, lng 10.312.
        assertEquals(8, track.actualPoints.size)
        assertEquals(42.3405, track.actualPoints[0].latitude, 1e-9)
        assertEquals(10.312, track.actualPoints[0].longitude, 1e-9)

        // stages numbered, optional POIs lettered, botany with its SVG icon or the default one
        data.poi.forEachIndexed { i, poi -> assertEquals("${i + 1} - ${poi.title}", marker(poi.slug).contentDescription) }
        // Optional POIs are lettered from A by index: index 0 gives "A - title" and index 2 gives
        // "C - title".
        data.optionalPoi.forEachIndexed { i, poi -> assertEquals("${'A' + i} - ${poi.title}", marker(poi.slug).contentDescription) }
        assertTrue(data.botanyPoi.isNotEmpty())
        data.botanyPoi.forEach { poi ->
            val fromDefault = shadowOf(marker(poi.slug).notSelectedIcon!!).createdFromResId == CommonR.drawable.ic_botany_marker_default
            assertEquals(poi.iconUrl?.endsWith("svg") != true, fromDefault)
        }
        // category POIs but the botany category; a tap on one with a link opens it
        assertFalse(mapView.uiorMarkerManager.markerList.any { it.uiorMarkerSlug == "orto-botanico" })
        // invokeClickListener runs the marker's handler directly, without a touch event. For this
        // POI the handler starts an ACTION_VIEW intent to its link.
        marker("ufficio-parco").invokeClickListener()
        idle()
        val link = startedIntent()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("${base}files/info.html", link.dataString)

        // the first stage starts selected, with the two strips shown
        assertEquals(listOf(data.poi[0].slug), selected())
        val root = map.requireView()
        assertTrue(root.findViewById<View>(R.id.bottomContainer).isVisible)
        val strip = root.findViewById<RecyclerView>(R.id.mapPoiRecycler)
        val cards = root.findViewById<RecyclerView>(R.id.mapPoiDetailRecycler)
        // Both recyclers list only the stage POIs, one row per stage.
        assertEquals(data.poi.size, strip.adapter!!.itemCount)
        assertEquals(data.poi.size, cards.adapter!!.itemCount)

        // marker tap -> the strip selects that stage
        marker(data.poi[2].slug).invokeClickListener()
        // The strip updates through posted work after the marker tap, so the test waits for the
        // row's description instead of asserting at once.
        waitFor { strip.row(2).findViewById<View>(R.id.poiButton).contentDescription == "Tappa 3 selezionata" }
        assertEquals(listOf(data.poi[2].slug), selected())
        // strip tap -> marker
        strip.row(1).findViewById<View>(R.id.poiButton).performClick()
        idle()
        // Tapping a strip row moves the marker selection to that stage.
        assertEquals(listOf(data.poi[1].slug), selected())
        // card tap -> marker and strip
        cards.row(3).findViewById<View>(R.id.poiDetailContainer).performClick()
        // Tapping a card selects its stage both in the strip and on the map.
        waitFor { strip.row(3).findViewById<View>(R.id.poiButton).contentDescription == "Tappa 4 selezionata" }
        assertEquals(listOf(data.poi[3].slug), selected())
        // a second tap on the selected marker hides the strips
        marker(data.poi[3].slug).invokeClickListener()
        // A second tap on the marker that is already selected hides the bottom container with both
        // strips.
        idle()
        assertFalse(root.findViewById<View>(R.id.bottomContainer).isVisible)

        // zoom buttons
        val zoom = mapView.zoomLevelDouble
        root.findViewById<View>(WidgetR.id.zoomInButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(zoom + 0.2, mapView.zoomLevelDouble, 1e-6)
        root.findViewById<View>(WidgetR.id.zoomOutButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Zooming out returns to the starting level within 1e-6.
        assertEquals(zoom, mapView.zoomLevelDouble, 1e-6)

        // location permitted: the position overlay and the GPS buttons act on a fix
        assertTrue(mapView.overlays.contains(mapView.userLocationOverlay))
        val goTo = root.findViewById<View>(WidgetR.id.goToUserPositionButton)
        assertTrue(goTo.isVisible)
        // A GPS fix with 5 m accuracy and the current time is pushed through the shadow
        // LocationManager. The overlay picks it up asynchronously, so the test waits for
        // myLocation.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.34; longitude = 10.32; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        waitFor { mapView.userLocationOverlay?.myLocation != null }
        // goTo centres the map on the fix, latitude 42.34 within 1e-3, after which the follow
        // button is shown.
        goTo.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(42.34, mapView.mapCenter.latitude, 1e-3)
        assertTrue(root.findViewById<View>(WidgetR.id.followUserPositionButton).isVisible)
        // moved away, centred on a fix that has an altitude, then zoomed: still centred, so the follow button stays
        mapView.controller.setCenter(GeoPoint(42.30, 10.30))
        waitFor { goTo.isVisible }
        val high = Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.33; longitude = 10.31; altitude = 120.0; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(high)
        // Waiting on the altitude ensures the overlay holds the second fix, not the first, before
        // the map is centred on it.
        waitFor { mapView.userLocationOverlay?.myLocation?.altitude == 120.0 }
        goTo.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        root.findViewById<View>(WidgetR.id.zoomInButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Zooming while centred on the user does not count as moving away, so the follow button
        // stays visible.
        assertTrue(root.findViewById<View>(WidgetR.id.followUserPositionButton).isVisible)

        // back
        root.findViewById<View>(R.id.backButton).performClick()
        // Back leaves the map for the trail detail it was opened from.
        waitFor { host() is TrailsDetailFragment }
    }

    @Test
    fun withTouchExplorationTheMarkersAreButtonsAndACardOpensItsSheet() {
        // With touch exploration on, the map announces itself with a toast and exposes its markers
        // as views in accessibleMarkersFrame.
        val accessibility = shadowOf(app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        accessibility.setEnabled(true)
        accessibility.setTouchExplorationEnabled(true)
        openMap()
        assertEquals(app.getString(WidgetR.string.map_content_description), ShadowToast.getTextOfLatestToast())
        // The clock is run 3 s forward and a layout is requested before the test waits for the
        // frame to get its marker views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        mapView.requestLayout()
        val frame = map.requireView().findViewById<FrameLayout>(WidgetR.id.accessibleMarkersFrame)
        waitFor { frame.childCount > 0 }
        val descriptions = (0 until frame.childCount).map { frame.getChildAt(it).contentDescription.toString() }
        // Each frame child carries its marker's description, so the first stage's "1 - title" is
        // among them; the list is the failure message.
        assertTrue(descriptions.toString(), descriptions.contains("1 - ${data.poi[0].title}"))

        // Tapping the first card with touch exploration on opens the POI sheet for that stage.
        map.requireView().findViewById<RecyclerView>(R.id.mapPoiDetailRecycler).row(0).findViewById<View>(R.id.poiDetailContainer).performClick()
        waitFor { sheet()?.view != null }
        assertEquals(data.poi[0].title, sheet()!!.binding.poiDetailTitle.text.toString())
    }

    @Test
    fun withoutTrailDataTheMapShowsTheErrorDialog() {
        launch()
        // The global action is used with no arguments, so the map has no mapTrailData and shows a
        // SimpleDialog tagged mapDataErrorDialog.
        host()!!.findNavController().navigate(NavR.id.action_global_nav_graph_trails_to_map)
        waitFor { activity.supportFragmentManager.findFragmentByTag("mapDataErrorDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("mapDataErrorDialog") as SimpleDialog
        // The dialog's title view shows the map data error string.
        assertEquals(app.getString(R.string.dialog_map_trail_data_error_title), dialog.requireView().findViewById<TextView>(UiR.id.title).text.toString())
    }

    @Test
    fun aPoiSheetClosedWhileItsAudioIsStillPreparingReleasesThePlayer() {
        // Registered again with a 60 s preparation delay, so the player is still preparing when
        // the sheet is dismissed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${base}files/audio-guide.wav"), ShadowMediaPlayer.MediaInfo(60_000, 60_000))
        openMap()
        // The first stage with an audio guide; its card's expand button opens that stage's sheet.
        val index = data.poi.indexOfFirst { it.audioGuide != null }
        map.requireView().findViewById<RecyclerView>(R.id.mapPoiDetailRecycler).row(index).findViewById<View>(R.id.expandButton).performClick()
        waitFor { sheet()?.view != null }
        val player = sheet()!!.mediaPlayer
        // as on a device, stop is refused before the player is prepared
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT)
        sheet()!!.binding.dismissButton.performClick()
        waitFor { sheet() == null }
        // END is the state after release, so closing the sheet released the player even though it
        // was never prepared.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun poiSheetShowsItsPartsPlaysAudioAndComesBackAfterGalleryAndBotany() {
        openMap()
        // A stage with audio, a non-empty gallery and additional info, so every part of the sheet
        // shows.
        val index = data.poi.indexOfFirst { it.audioGuide != null && it.imageGallery?.items?.isNotEmpty() == true && !it.additionalInfo.isNullOrEmpty() }
        val poi = data.poi[index]
        fun openSheet() {
            map.requireView().findViewById<RecyclerView>(R.id.mapPoiDetailRecycler).row(index).findViewById<View>(R.id.expandButton).performClick()
            waitFor { sheet()?.view != null }
        }
        openSheet()
        var b = sheet()!!.binding
        assertEquals(poi.title, b.poiDetailTitle.text.toString())
        assertTrue(b.poiDescription.isVisible)
        assertTrue(b.poiImageGalleryContainer.isVisible)
        // the photo preview keeps its own height (200dp)
        waitFor { b.detailsImageGalleryPreview.root.height > 0 }
        // dpToPx(200f) converts with the view's density, so the 200 dp comparison does not depend
        // on the screen.
        assertEquals(b.root.dpToPx(200f), b.detailsImageGalleryPreview.root.height)
        // The image note box is shown exactly when the gallery has a non-empty note.
        assertEquals(!poi.imageGallery!!.note.isNullOrEmpty(), b.poiImageNoteContainer.isVisible)

        // audio guide: play, pause, seek; the position is kept when the sheet opens again
        waitFor { b.audioPlayerButton.isVisible }
        // The first tap starts playback and switches the button's description to pause; two
        // seconds later the seek bar has moved past 0.
        b.audioPlayerButton.performClick()
        assertTrue(sheet()!!.mediaPlayer.isPlaying)
        assertEquals(app.getString(CommonR.string.content_description_pause), b.audioPlayerButton.contentDescription)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(b.audioSeekbar.progress > 0)
        b.audioPlayerButton.performClick()
        assertFalse(sheet()!!.mediaPlayer.isPlaying)
        // A user drag is simulated by calling the listener with 30_000 ms and fromUser set to
        // true.
        shadowOf(b.audioSeekbar).onSeekBarChangeListener.onProgressChanged(b.audioSeekbar, 30_000, true)
        // the player seeks asynchronously
        waitFor { sheet()!!.mediaPlayer.currentPosition == 30_000 }
        // The guide plays for about one second and is then paused. The sheet stores the position
        // in the POI's audioGuide, so the kept value lies between 30_000 and 32_000.
        b.audioPlayerButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.audioPlayerButton.performClick()
        val kept = poi.audioGuide!!.audioProgress
        assertTrue("$kept", kept in 30_000..32_000)
        assertEquals(!poi.audioGuide!!.audioNote.isEmpty(), b.poiAudioNoteContainer.isVisible)
        b.dismissButton.performClick()
        waitFor { sheet() == null }
        // The reopened sheet shows the seek bar at the kept position, read back from the same
        // audioGuide object.
        openSheet()
        b = sheet()!!.binding
        waitFor { b.audioPlayerButton.isVisible }
        assertEquals(kept, b.audioSeekbar.progress)
        // played to its end: the button offers play again, and the guide starts over from the beginning
        shadowOf(b.audioSeekbar).onSeekBarChangeListener.onProgressChanged(b.audioSeekbar, 59_000, true)
        // Seeking to 59_000 ms of the 60_000 ms file and playing reaches the end within 2 s. The
        // button reverts to play, and a second later both the seek bar and the stored progress are
        // 0.
        waitFor { sheet()!!.mediaPlayer.currentPosition == 59_000 }
        b.audioPlayerButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(app.getString(CommonR.string.content_description_play), b.audioPlayerButton.contentDescription)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0 to 0, b.audioSeekbar.progress to poi.audioGuide!!.audioProgress)

        // insight link -> browser
        b.insightsRecycler.row(0).performClick()
        // The first insight row opens its URL with ACTION_VIEW; the test only checks that the URL
        // starts with http.
        val insight = startedIntent()
        assertEquals(Intent.ACTION_VIEW, insight.action)
        assertTrue(insight.dataString!!.startsWith("http"))

        // gallery preview -> gallery, back -> the sheet again
        b.detailsImageGalleryPreview.root.findViewById<View>(UiR.id.galleryImage1).performClick()
        // The gallery preview's first image opens the gallery graph. System back must then bring
        // back the map with the same POI's sheet open again.
        waitFor { nav.currentDestination?.parent?.id == AppR.id.nav_graph_gallery }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { host() is MapFragment && sheet()?.view != null }
        assertEquals(poi.title, sheet()!!.binding.poiDetailTitle.text.toString())
        sheet()!!.binding.dismissButton.performClick()
        waitFor { sheet() == null }

        // a botany marker opens its sheet; the botany preview -> botany viewer, back -> the sheet again
        val botany = data.botanyPoi.first { it.botany?.items?.isNotEmpty() == true }
        // the map came back with a new view: its botany markers follow their icons' download
        waitFor { mapView.uiorMarkerManager.markerList.any { it.uiorMarkerSlug == botany.slug } }
        // The first botany POI with items; its marker is tapped once the recreated map has added
        // it.
        marker(botany.slug).invokeClickListener()
        waitFor { sheet()?.view != null }
        assertTrue(sheet()!!.binding.botanyPreviewContainer.isVisible)
        // a POI with no photos and no audio shows no note boxes for them
        assertFalse(sheet()!!.binding.poiImageNoteContainer.isShown || sheet()!!.binding.poiAudioNoteContainer.isShown)
        // The botany preview opens the botany graph, and back again restores the map with this
        // POI's sheet.
        sheet()!!.binding.botanyPreviewContainer.performClick()
        waitFor { nav.currentDestination?.parent?.id == AppR.id.nav_graph_botany }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { host() is MapFragment && sheet()?.view != null }
        assertEquals(botany.title, sheet()!!.binding.poiDetailTitle.text.toString())
        // After the map came back twice it still has markers.
        assertNotEquals(0, mapView.uiorMarkerManager.markerList.size)
    }
}
