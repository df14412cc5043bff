/*
 * Drives the real MainActivity under Robolectric to the trails map tab and checks its markers,
 * trail dialog, links and zoom controls against data served by TestBackend. Each test gets a fresh
 * instance: the field initializer points the app at the backend, then startApp walks past
 * onboarding and moves the preview pager to page 1. Helpers reach the map through fragment
 * managers: NavHostFragment, its primary destination, then the child TrailsMapFragment. Marker
 * data arrives over the network, so checks on it use waitUntil, which drains the main looper
 * between polls.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import taldevik.uior.semplice.it.MainActivity
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.dialog.TrailDialog
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.widget.map.UiorMapView
import taldevik.uior.semplice.it.core.common.R as CommonR
import taldevik.uior.semplice.it.core.widget.map.R as WidgetR
import taldevik.uior.semplice.it.presentation.onboarding.R as OnboardingR
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR

/** The trails map tab reached as a new user does: Start on the onboarding, then the map tab. */
@RunWith(RobolectricTestRunner::class)
class TrailsMapTabTest {
    private lateinit var activity: MainActivity
    /**
     * Runs when JUnit builds the instance, before startApp, so the backend URL property is set
     * before the activity builds its network layer.
     */
    private val base = TestBackend.start()

    @Before
    fun startApp() {
        // setup() drives the activity through create, start and resume, and idle() then runs the
        // work those steps posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<android.view.View>(OnboardingR.id.startButton).performClick()
        idle()
        // The pager change has to be idled before the map tab's fragment is attached.
        activity.findViewById<ViewPager2>(TrailsR.id.trailsPreviewViewPager).currentItem = 1
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 400 times with 25 ms sleeps (about 10 s plus idling), then fails. Inside this
     * class, this private member is the one called, not the package-level waitUntil.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun currentFragment(): Fragment {
        // Throws if no NavHostFragment is attached, and the !! throws if there is no primary
        // destination yet.
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun mapFragment(): TrailsMapFragment =
        currentFragment().childFragmentManager.fragments.filterIsInstance<TrailsMapFragment>().first()

    private fun mapView(): UiorMapView = mapFragment().mapView

    private fun markerSlugs() = mapView().uiorMarkerManager.markerList.map { it.uiorMarkerSlug }

    private fun marker(slug: String) = mapView().uiorMarkerManager.markerList.first { it.uiorMarkerSlug == slug }

    /** Robolectric's default locale is English, so the app asks the stand-in for its lang=en data. */
    @Test
    fun trailMarkerOpensTheDialogAndItsDetailsButtonOpensThatTrail() {
        // Waits until all three trail slugs are present; extra markers do not block the check.
        waitUntil("trail markers") { markerSlugs().containsAll(listOf("sentiero-del-faro", "anello-della-pineta", "via-delle-cave")) }
        assertEquals("Lighthouse Path", marker("sentiero-del-faro").contentDescription)

        marker("sentiero-del-faro").invokeClickListener()
        idle()
        // The cast throws if no fragment with this tag was shown, so this also checks that the
        // dialog opened.
        val dialog = activity.supportFragmentManager.findFragmentByTag("TrailDialog") as TrailDialog
        val dialogView = dialog.requireView()
        assertEquals("Lighthouse Path", dialogView.findViewById<TextView>(TrailsR.id.trailTitle).text.toString())
        assertEquals("A 6.4 km walk: Lighthouse Path.", dialogView.findViewById<TextView>(TrailsR.id.trailDescription).text.toString().trim())

        dialogView.findViewById<android.view.View>(TrailsR.id.trailDetailsButton).performClick()
        idle()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // The top back-stack entry must be the detail destination, with the clicked marker's slug
        // as trailSlug.
        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(TrailsR.id.trailsDetailFragment, entry.destination.id)
        assertEquals("sentiero-del-faro", entry.arguments?.getString("trailSlug"))
    }

    @Test
    fun categoryMarkersSkipMonumentiAndOpenTheirLinkOrToastWithoutABrowser() {
        waitUntil("category marker") { markerSlugs().containsAll(listOf("ufficio-parco", "rifugio")) }
        assertFalse(markerSlugs().contains("chiesa-vecchia"))

        val app = RuntimeEnvironment.getApplication()
        marker("ufficio-parco").invokeClickListener()
        // Robolectric records started intents instead of launching them, so the intent can be read
        // here without idling.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // base ends in "/", but the link is built from the host and port without one, so the slash
        // is trimmed before the prefix check.
        assertTrue(intent.dataString!!.startsWith(base.trimEnd('/')) && intent.dataString!!.endsWith("/files/info.html"))

        // Robolectric now resolves started intents, and no activity handles this link, so the
        // second click takes the no-browser path and shows the toast once idled.
        shadowOf(app).checkActivities(true)
        marker("ufficio-parco").invokeClickListener()
        idle()
        assertEquals(app.getString(CommonR.string.toast_no_browser_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mapStartsAtTheDefaultPositionAndZoomButtonsStepWithinBounds() {
        val mapView = mapView()
        // maxZoomLevel reaching 21.0 is taken as the sign that map setup has run.
        waitUntil("map set up") { mapView.maxZoomLevel == 21.0 }
        assertEquals(41.890301, mapView.mapCenter.latitude, 1e-4)
        assertEquals(12.492253, mapView.mapCenter.longitude, 1e-4)

        val overlay = mapFragment().requireView()
        val zoomIn = overlay.findViewById<android.view.View>(WidgetR.id.zoomInButton)
        val zoomOut = overlay.findViewById<android.view.View>(WidgetR.id.zoomOutButton)
        val start = mapView.zoomLevelDouble
        assertEquals(14.1, start, 1e-6)
        // Each press moves the zoom by 0.2: 14.1 goes to 14.3, and two presses out end at 13.9.
        zoomIn.performClick()
        assertEquals(start + 0.2, mapView.zoomLevelDouble, 1e-6)
        zoomOut.performClick()
        zoomOut.performClick()
        assertEquals(start - 0.2, mapView.zoomLevelDouble, 1e-6)

        // A step that would cross a bound is not taken: 20.9 + 0.2 = 21.1 is above the 21.0
        // maximum, so the zoom stays at 20.9. In the same way, 10.1 stays at 10.1 after a
        // zoom-out.
        mapView.controller.setZoom(20.9)
        zoomIn.performClick()
        assertEquals(20.9, mapView.zoomLevelDouble, 1e-6)
        mapView.controller.setZoom(10.1)
        zoomOut.performClick()
        assertEquals(10.1, mapView.zoomLevelDouble, 1e-6)
        assertEquals(45f, mapView.mapOrientation, 0f)
        assertTrue(mapView.overlays.any { it is RotationGestureOverlay })
    }
}
