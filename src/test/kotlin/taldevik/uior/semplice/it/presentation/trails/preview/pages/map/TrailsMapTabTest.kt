package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import taldevik.uior.semplice.it.MainActivity
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.dialog.TrailDialog
import taldevik.uior.semplice.it.widget.map.UiorMapView
import taldevik.uior.semplice.it.core.common.R as CommonR
import taldevik.uior.semplice.it.core.widget.map.R as WidgetR
import taldevik.uior.semplice.it.presentation.onboarding.R as OnboardingR
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR

/** The trails map tab reached as a new user does: Start on the onboarding, then the map tab. */
@RunWith(RobolectricTestRunner::class)
class TrailsMapTabTest {
    private lateinit var server: HttpServer
    private lateinit var activity: MainActivity

    @Before
    fun startBackendAndApp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}/"
        val icon = """<svg xmlns="http://www.w3.org/2000/svg" width="24" height="24"><circle cx="12" cy="12" r="10" fill="#c00"/></svg>"""
        val trails = """[
            {"slug":"anello-del-lago","lat":41.9,"lng":12.5,"stagesPOI":3,"km":5.2,"title":"anello del lago","description":{"html":"<p>Giro del lago</p>"},"thumb":{"url":"","blurHash":""}},
            {"slug":"via-dei-pini","lat":41.95,"lng":12.45,"stagesPOI":2,"km":3.0,"title":"Via dei pini","description":{"html":"<p>Pineta</p>"},"thumb":{"url":"","blurHash":""}}]"""
        val categories = """[
            {"slug":"ristoro","stagesPOI":[{"slug":"bar-centrale","title":"Bar centrale","lat":41.89,"lng":12.49,"icon":"${base}icons/bar.svg","category":[{"slug":"ristoro"}],"url":"https://example.org/bar"}]},
            {"slug":"monumenti","stagesPOI":[{"slug":"colosseo","title":"Colosseo","lat":41.8902,"lng":12.4922,"icon":"${base}icons/colosseo.svg","category":[{"slug":"monumenti"}]}]}]"""
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val (code, type, body) = when {
                path == "/api/v2/trails" -> Triple(200, "application/json", trails)
                path == "/api/v2/poi/categories" -> Triple(200, "application/json", categories)
                path.endsWith(".svg") -> Triple(200, "image/svg+xml", icon)
                else -> Triple(404, "text/plain", "not found")
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("uior.backend.url", base)

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<android.view.View>(OnboardingR.id.startButton).performClick()
        idle()
        activity.findViewById<ViewPager2>(TrailsR.id.trailsPreviewViewPager).currentItem = 1
        idle()
    }

    @After
    fun stopBackend() {
        server.stop(0)
        System.clearProperty("uior.backend.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun currentFragment(): Fragment {
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun mapFragment(): TrailsMapFragment =
        currentFragment().childFragmentManager.fragments.filterIsInstance<TrailsMapFragment>().first()

    private fun mapView(): UiorMapView = mapFragment().mapView

    private fun markerSlugs() = mapView().uiorMarkerManager.markerList.map { it.uiorMarkerSlug }

    private fun marker(slug: String) = mapView().uiorMarkerManager.markerList.first { it.uiorMarkerSlug == slug }

    @Test
    fun trailMarkerOpensTheDialogAndItsDetailsButtonOpensThatTrail() {
        waitUntil("trail markers") { markerSlugs().containsAll(listOf("anello-del-lago", "via-dei-pini")) }
        assertEquals("anello del lago", marker("anello-del-lago").contentDescription?.lowercase())

        marker("anello-del-lago").invokeClickLister()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TrailDialog") as TrailDialog
        val dialogView = dialog.requireView()
        assertEquals("anello del lago", dialogView.findViewById<TextView>(TrailsR.id.trailTitle).text.toString())
        assertEquals("Giro del lago", dialogView.findViewById<TextView>(TrailsR.id.trailDescription).text.toString().trim())

        dialogView.findViewById<android.view.View>(TrailsR.id.trailDetailsButton).performClick()
        idle()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(TrailsR.id.trailsDetailFragment, entry.destination.id)
        assertEquals("anello-del-lago", entry.arguments?.getString("trailSlug"))
    }

    @Test
    fun categoryMarkersSkipMonumentiAndOpenTheirLinkOrToastWithoutABrowser() {
        waitUntil("category marker") { markerSlugs().contains("bar-centrale") }
        assertFalse(markerSlugs().contains("colosseo"))

        val app = ApplicationProvider.getApplicationContext<Application>()
        marker("bar-centrale").invokeClickLister()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/bar", intent.dataString)

        shadowOf(app).checkActivities(true)
        marker("bar-centrale").invokeClickLister()
        idle()
        assertEquals(app.getString(CommonR.string.toast_no_browser_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mapStartsAtTheDefaultPositionAndZoomButtonsStepWithinBounds() {
        val mapView = mapView()
        waitUntil("map set up") { mapView.maxZoomLevel == 21.0 }
        assertEquals(41.890301, mapView.mapCenter.latitude, 1e-4)
        assertEquals(12.492253, mapView.mapCenter.longitude, 1e-4)

        val overlay = mapFragment().requireView()
        val zoomIn = overlay.findViewById<android.view.View>(WidgetR.id.zoomInButton)
        val zoomOut = overlay.findViewById<android.view.View>(WidgetR.id.zoomOutButton)
        val start = mapView.zoomLevelDouble
        zoomIn.performClick()
        assertEquals(start + 0.2, mapView.zoomLevelDouble, 1e-6)
        zoomOut.performClick()
        zoomOut.performClick()
        assertEquals(start - 0.2, mapView.zoomLevelDouble, 1e-6)

        mapView.controller.setZoom(20.9)
        zoomIn.performClick()
        assertEquals(20.9, mapView.zoomLevelDouble, 1e-6)
        mapView.controller.setZoom(10.1)
        zoomOut.performClick()
        assertEquals(10.1, mapView.zoomLevelDouble, 1e-6)
        assertNotNull(mapView.overlays)
        assertTrue(mapView.overlays.isNotEmpty())
    }
}
