/*
 * Tests the photo gallery inside MainActivity. openGallery passes the onboarding, navigates with
 * the global gallery action carrying a PhotoGalleryModel built from file names under the test
 * backend and a selected index, then idles the main looper. The tests check that the pager opens
 * at the selected photo with a one-based counter, and that the arrow containers hide at either
 * end. They also check that a single photo hides the bottom bar, that zoom modes lock and unlock
 * swiping, and that an empty list closes the gallery at once. nav and screen look up the
 * NavHostFragment on every read, so they follow navigation.
 */
package taldevik.uior.semplice.it.presentation.gallery

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.request.SuccessResult
import coil.result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taldevik.uior.semplice.it.MainActivity
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.galleryview.toPhotoGalleryModel
import taldevik.uior.semplice.it.core.ui.imageview.ZoomMode
import taldevik.uior.semplice.it.core.ui.imageview.ZoomableImageView
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.core.navigation.R as NavR
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR
import taldevik.uior.semplice.it.testing.waitUntil

/** The photo gallery opened from the trails screen with the app's own global action, as the trail detail does. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val base = TestBackend.start()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(taldevik.uior.semplice.it.R.id.nav_host_fragment_container)
            as NavHostFragment).navController
    private val screen: View
        get() = (activity.supportFragmentManager.findFragmentById(taldevik.uior.semplice.it.R.id.nav_host_fragment_container)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Start on the onboarding, then the gallery as DetailPoiFragment.onImageGalleryClicked opens it. */
    private fun openGallery(files: List<String>, selected: Int) {
        activity.findViewById<View>(TrailsR.id.startButton).performClick()
        waitUntil("the trails screen") { nav.currentDestination?.id == TrailsR.id.trailsPreviewFragment }
        // Each file name becomes an absolute URL under the test backend; all photos share the same
        // blur hash string.
        val photos = files.map { BlurHash("${base}files/$it", "LEHV6nWB2yk8pyo0adR*.7kCMdnj") }
        nav.navigate(NavR.id.action_global_nav_graph_trails_to_gallery, Bundle().apply {
            putParcelable("photoGalleryModel", photos.toPhotoGalleryModel())
            // selectedImageIndex picks the page the pager starts on; 1 with three photos shows "2
            // / 3".
            putInt("selectedImageIndex", selected)
        })
        // Idling runs the navigation's pending main-thread work, so the gallery view exists before
        // the helpers read it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun counter() = screen.findViewById<TextView>(R.id.imagesNumber).text.toString()
    private fun shown(id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE
    private fun pager() = screen.findViewById<ViewPager2>(R.id.imageViewPager)
    private fun tap(id: Int) {
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensAtTheSelectedPhotoArrowsPageToTheEndsAndBackPops() {
        openGallery(listOf("green.png", "blue.png", "orange.png"), selected = 1)
        assertEquals(R.id.galleryFragment, nav.currentDestination?.id)
        assertEquals(1, pager().currentItem)
        assertEquals("2 / 3", counter())
        // On a middle page both arrow containers are shown, together with the bottom bar.
        assertTrue(shown(R.id.bottomToolsBar) && shown(R.id.previousContainer) && shown(R.id.nextContainer))

        tap(R.id.nextButton)
        assertEquals(2, pager().currentItem)
        assertEquals("3 / 3", counter())
        // At the last index the next container hides. The two previous taps that follow walk the
        // pager from 2 to 1 to 0.
        assertFalse(shown(R.id.nextContainer))
        tap(R.id.previousButton)
        tap(R.id.previousButton)
        assertEquals(0, pager().currentItem)
        assertEquals("1 / 3", counter())
        assertFalse(shown(R.id.previousContainer))
        assertTrue(shown(R.id.nextContainer))

        tap(R.id.backButton)
        assertEquals(TrailsR.id.trailsPreviewFragment, nav.currentDestination?.id)
    }

    @Test
    fun aSinglePhotoLoadsWithoutBottomBarAndZoomingLocksSwiping() {
        openGallery(listOf("sand.png"), selected = 0)
        // With one photo there is nothing to page to, so the bottom bar with the counter and
        // arrows is not shown.
        assertFalse(shown(R.id.bottomToolsBar))
        val page = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val image = page.findViewById<ZoomableImageView>(R.id.zoomableImageView)
        // Polled until Coil reports a successful load for the one photo before zoom events are
        // sent.
        waitUntil("the photo from the stand-in") { image.result is SuccessResult }

        // the page's image tells the gallery each zoom change
        val zoom = image.zoomGestureListener!!
        // Zoom modes other than NONE, here ZOOM and DRAG, turn off the pager's user input so a pan
        // inside the image does not change page. NONE turns input back on.
        zoom.onZoomChange(ZoomMode.ZOOM)
        assertFalse(pager().isUserInputEnabled)
        zoom.onZoomChange(ZoomMode.DRAG)
        assertFalse(pager().isUserInputEnabled)
        zoom.onZoomChange(ZoomMode.NONE)
        assertTrue(pager().isUserInputEnabled)
    }

    @Test
    fun anEmptyGalleryPopsAtOnce() {
        // With no photos the gallery navigates back straight away, so the trails screen is current
        // again once openGallery has idled.
        openGallery(emptyList(), selected = 0)
        assertEquals(TrailsR.id.trailsPreviewFragment, nav.currentDestination?.id)
    }
}
