/*
 * Drives the botany viewer inside the real MainActivity under Robolectric. After the onboarding's
 * start button reaches the trails screen, the test navigates with the global botany action,
 * passing a Parcelable built from a three-plant Botany. It then checks the page counter, the arrow
 * visibility, image loading through Coil, the HTML rendering of descriptions, and that back
 * returns to the trails screen. The helpers read views from whichever fragment is the
 * NavHostFragment's primary navigation fragment at that moment, so they follow navigation. tap()
 * idles the main looper after a click so posted UI updates land before the assertions.
 */
package taldevik.uior.semplice.it.presentation.botany

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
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
import taldevik.uior.semplice.it.core.common.model.galleryview.toBotanyGalleryModel
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.BotanyItem
import taldevik.uior.semplice.it.core.ui.imageview.ZoomableImageView
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.core.navigation.R as NavR
import taldevik.uior.semplice.it.presentation.trails.R as TrailsR
import taldevik.uior.semplice.it.testing.waitUntil

/** The botany viewer opened from the trails screen with the app's own global action, as a POI's botany does. */
@RunWith(RobolectricTestRunner::class)
class BotanyTest {
    /**
     * Initialised when the test instance is built, before the activity; its value is the base URL
     * that files/ paths are appended to.
     */
    private val base = TestBackend.start()
    /**
     * Lazy, so the activity is created and set up on first use inside the test, after base is
     * already set.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val host
        get() = activity.supportFragmentManager.findFragmentById(taldevik.uior.semplice.it.R.id.nav_host_fragment_container)
            as NavHostFragment
    private val nav: NavController get() = host.navController
    /**
     * Looked up on every read, so after navigation it returns the new destination's view; !! fails
     * if no fragment is primary.
     */
    private val screen: View get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun counter() = screen.findViewById<TextView>(R.id.imagesNumber).text.toString()
    private fun shown(id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE
    private fun pager() = screen.findViewById<ViewPager2>(R.id.imageViewPager)
    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder lookup fails
     * through !! if that position has no bound view.
     */
    private fun page(position: Int) =
        (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    private fun tap(id: Int) {
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pagesPlantsWithImageAndHtmlDescriptionCounterArrowsAndBackPops() {
        activity.findViewById<View>(TrailsR.id.startButton).performClick()
        // The trails destination is reached after the click through the navigation flow, so the
        // test polls until it is current before using nav.
        waitUntil("the trails screen") { nav.currentDestination?.id == TrailsR.id.trailsPreviewFragment }
        val hash = "LEHV6nWB2yk8pyo0adR*.7kCMdnj"
        // Three plants cover the display cases: an image with an HTML heading and bold text, no
        // image with only a paragraph, and an image with an empty description.
        val botany = Botany(
            listOf(
                BotanyItem(hash, "${base}files/green.png", "<h3>Pinus pinea</h3>Il pino <b>domestico</b>"),
                BotanyItem(hash, "", "<p>Leccio</p>"),
                BotanyItem(hash, "${base}files/sand.png", ""),
            ),
            note = ""
        )
        // as DetailPoiFragment.onBotanyClicked opens it
        nav.navigate(NavR.id.action_global_nav_graph_trails_to_botany, Bundle().apply {
            putParcelable("botanyGalleryModel", botany.toBotanyGalleryModel())
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.botanyFragment, nav.currentDestination?.id)
        // The counter is one-based over the item count: page index 0 of 3 reads "1 / 3".
        assertEquals("1 / 3", counter())
        assertTrue(shown(R.id.bottomToolsBar) && shown(R.id.nextButton))
        // On the first page only the next arrow is visible; on the last page only previous is, as
        // checked further down.
        assertFalse(shown(R.id.previousButton))
        val image = page(0).findViewById<ZoomableImageView>(R.id.zoomableImageView)
        assertTrue(image.isShown)
        // result is Coil's last result for this view. It is polled because the photo is fetched
        // over HTTP and completes asynchronously.
        waitUntil("the plant photo from the stand-in") { image.result is SuccessResult }
        val description = page(0).findViewById<TextView>(R.id.plantDescription)
        assertTrue(description.isShown)
        // The h3 heading renders as its own line, hence the "Pinus pinea\n" prefix. The tags are
        // dropped, so the text ends with the plain words. The first argument shows the actual text
        // if the assertion fails.
        assertTrue(description.text.toString(), description.text.startsWith("Pinus pinea\n") && description.text.endsWith("Il pino domestico"))
        val bold = (description.text as Spanned).getSpans(0, description.text.length, StyleSpan::class.java)
        // The b tag survives as a bold StyleSpan in the Spanned text rather than as literal
        // markup.
        assertTrue(bold.any { it.style == Typeface.BOLD })

        tap(R.id.nextButton)
        assertEquals(1, pager().currentItem)
        assertEquals("2 / 3", counter())
        assertTrue(shown(R.id.previousButton) && shown(R.id.nextButton))
        // An empty image URL hides that page's image view while its description still shows. The
        // paragraph's surrounding whitespace is trimmed before comparing.
        assertFalse(page(1).findViewById<View>(R.id.zoomableImageView).isShown)
        assertEquals("Leccio", page(1).findViewById<TextView>(R.id.plantDescription).text.toString().trim())

        tap(R.id.nextButton)
        assertEquals("3 / 3", counter())
        assertFalse(shown(R.id.nextButton))
        assertTrue(page(2).findViewById<View>(R.id.zoomableImageView).isShown)
        // The reverse case: an empty description hides the text view while the image is shown.
        assertFalse(page(2).findViewById<View>(R.id.plantDescription).isShown)

        tap(R.id.previousButton)
        assertEquals(1, pager().currentItem)
        assertEquals("2 / 3", counter())

        // The back button pops the botany destination and returns to the trails screen it was
        // opened from.
        tap(R.id.backButton)
        assertEquals(TrailsR.id.trailsPreviewFragment, nav.currentDestination?.id)
    }
}
