/*
 * Drives MainActivity from onboarding into the trails preview's list tab under Robolectric and
 * checks what a user would see: rows, filters, order and favourites. TestBackend is started before
 * each test, and location permissions are granted before any activity exists. Rows are read by
 * creating and binding holders straight from TrailsAdapter, so items that are not laid out can be
 * checked too. openList destroys the previous activity before building a new one, so anything that
 * survives a second call must be stored outside the activity. Asynchronous results are awaited
 * with waitUntil, and clicks that post work are followed by idling the main looper.
 */
package taldevik.uior.semplice.it.presentation.trails.preview

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import taldevik.uior.semplice.it.MainActivity
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.TrailsListFragment
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.TrailsListViewModel
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.filters.SelectedFilter
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsAdapter
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler.TrailsViewHolder
import taldevik.uior.semplice.it.testing.TestBackend
import taldevik.uior.semplice.it.testing.waitUntil
import taldevik.uior.semplice.it.core.common.R as CommonR

/**
 * The trail list, its filters, order and favourites as a user meets them: the app starts on the
 * onboarding, Start opens the trails preview with its list tab, against the backend stand-in
 * (12 trails, pages of 10; English data).
 */
@RunWith(RobolectricTestRunner::class)
class TrailsListTest {
    /**
     * Context used to grant permissions, read shared preferences and reach Coil's image loader.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * openList destroys and removes the previous entry before adding a new one, so tearDown only
     * finishes the activity still running.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        TestBackend.start()
        // Both location permissions are granted before setup, so the app finds them already held
        // and no request dialog stands between the test and the list.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    @After
    fun tearDown() = controllers.forEach { it.pause().stop().destroy() }

    /** Starts the app (again, for a restart), taps Start and waits for the first page. */
    private fun openList(): TrailsListFragment {
        // Destroying the previous activity turns a repeat call into a restart, which the order and
        // favourite tests rely on.
        controllers.lastOrNull()?.let { it.pause().stop().destroy(); controllers.remove(it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        val activity = controller.get()
        waitUntil("onboarding") { activity.findViewById<View>(R.id.startButton) != null }
        activity.findViewById<View>(R.id.startButton).performClick()
        return shownList(activity)
    }

    /** The list tab of the trails preview, once its first page is shown. */
    private fun shownList(activity: MainActivity): TrailsListFragment {
        lateinit var list: TrailsListFragment
        waitUntil("trail list") {
            // Walks the fragment tree: the NavHostFragment in the activity, its primary navigation
            // fragment cast to TrailsPreviewFragment, then that fragment's children, looking for
            // the list tab.
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
            val preview = host.childFragmentManager.primaryNavigationFragment as? TrailsPreviewFragment
            val found = preview?.childFragmentManager?.fragments?.filterIsInstance<TrailsListFragment>()?.firstOrNull()
            // The fragment is saved inside the lambda because the wait only returns a Boolean; the
            // last instance found is the one that passed.
            if (found != null) list = found
            // The condition holds only once the view exists and at least one card title is bound,
            // so a header alone does not count as a shown page.
            found?.view != null && titles(found).isNotEmpty()
        }
        return list
    }

    private fun recycler(list: TrailsListFragment) = list.requireView().findViewById<RecyclerView>(R.id.trailsRecyclerView)

    /** Each row as the adapter binds it: "# header" or the card's title. */
    private fun rows(list: TrailsListFragment): List<String> {
        val rv = recycler(list)
        // Before the adapter is attached this returns an empty list instead of failing, so polling
        // callers just keep waiting.
        val adapter = rv.adapter as? TrailsAdapter ?: return emptyList()
        return (0 until adapter.itemCount).map { pos -> row(rv, adapter, pos) }
    }

    private fun row(rv: RecyclerView, adapter: TrailsAdapter, pos: Int): String {
        // A fresh holder is bound for each position, so every adapter item is read, not only the
        // children the RecyclerView has laid out.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos))
        adapter.bindViewHolder(holder, pos)
        val header = holder.itemView.findViewById<TextView>(R.id.trailHeader)
        // A bound layout containing trailHeader is a section header and gets the "# " prefix. Any
        // other row is reported by its card title.
        return header?.let { "# ${it.text}" } ?: holder.itemView.findViewById<TextView>(R.id.trailTitle).text.toString()
    }

    private fun titles(list: TrailsListFragment) = rows(list).filterNot { it.startsWith("#") }

    private fun text(list: TrailsListFragment, id: Int) = list.requireView().findViewById<TextView>(id).text.toString()

    private fun clickFavourite(list: TrailsListFragment, title: String) {
        val rv = recycler(list)
        val adapter = rv.adapter as TrailsAdapter
        // The index comes from rows, headers included, so it matches the adapter position. For
        // example, the first card is position 1.
        val pos = rows(list).indexOf(title)
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos))
        adapter.bindViewHolder(holder, pos)
        // Clicking the freshly bound holder runs whatever click handling the adapter attached when
        // binding that position.
        holder.itemView.findViewById<View>(R.id.favoriteMarkerButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * in child order.
     */
    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    private fun openFilters(list: TrailsListFragment): DialogFragment {
        list.requireView().findViewById<View>(R.id.filterButton).performClick()
        lateinit var dialog: DialogFragment
        waitUntil("filter sheet") {
            // The sheet is looked up by tag in the list fragment's parent fragment manager.
            val found = list.parentFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as? DialogFragment
            if (found != null) dialog = found
            // The wait ends only when both a difficulty option and a feature option are in the
            // sheet, meaning its filter data has arrived, not just the empty dialog.
            found?.view?.let { findText(it, "Hard") != null && findText(it, "Loop") != null } ?: false
        }
        return dialog
    }

    @Test
    fun listShowsTheTrailsAndLoadsTheNextPageAtTheEnd() {
        val list = openList()
        val first = rows(list)
        // Row 0 is the header, so the first card sits at position 1.
        assertEquals("# Tutti i percorsi", first[0])
        assertEquals(10, titles(list).size)
        assertEquals("Lighthouse Path", first[1])

        // the card: description (HTML as text) and base info
        val rv = recycler(list)
        // Binds position 1, the first card, on a fresh holder to read its detail fields.
        val card = (rv.adapter as TrailsAdapter).let { a -> a.createViewHolder(rv, a.getItemViewType(1)).also { a.bindViewHolder(it, 1) } }.itemView
        assertTrue(card.findViewById<TextView>(R.id.trailDescription).text.isNotBlank())
        assertEquals("Medium", card.findViewById<TextView>(R.id.difficultyText).text.toString())
        assertEquals("6.4km", card.findViewById<TextView>(R.id.distanceText).text.toString())
        assertEquals("4", card.findViewById<TextView>(R.id.stagesText).text.toString())

        // Scrolling to the last item triggers the next page; 12 titles means the remaining 2 were
        // appended to the first 10.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        waitUntil("second page") { titles(list).size == 12 }
        assertEquals("Round the Island", titles(list).last())
    }

    @Test
    fun filterSheetAppliesTheChoiceAndResetsIt() {
        val list = openList()
        var sheet = openFilters(list)
        // radio section (difficulty) before the checkbox one
        val root = sheet.requireView()
        val all = mutableListOf<String>()
        fun collect(v: View) { if (v is TextView) all += v.text.toString(); if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(root)
        // If "Features" were missing, its index would be -1, the range would be empty and the
        // assertion would fail. If "Difficulty" were missing, its -1 would fall outside the range.
        assertTrue(all.indexOf("Difficulty") in 0 until all.indexOf("Features"))

        (findText(root, "Hard")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        root.findViewById<View>(R.id.saveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Three of the ten loaded trails match. The counter reads matches over loaded trails, and
        // the filter label shows how many filters are selected.
        assertEquals(listOf("Mountain Ridge", "Watchtower Trail", "Cape Point"), titles(list))
        assertEquals("3/10", text(list, R.id.trailsFilterSelection))
        assertEquals("Filtra (1)", text(list, R.id.filterText))

        // reopened, the sheet keeps the choice and offers a reset
        sheet = openFilters(list)
        // With a selection active, the cancel button offers a reset; clicking it brings back all
        // ten trails and the plain label.
        assertEquals("Ripristina", sheet.requireView().findViewById<TextView>(R.id.cancelButton).text.toString())
        sheet.requireView().findViewById<View>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, titles(list).size)
        assertEquals("Filtra", text(list, R.id.filterText))

        // a choice no trail offers: the empty state
        list.onSaveFilterClicked(listOf(SelectedFilter("features", 99, "no-such-feature")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.noTrailsContainer).visibility)
        assertEquals(View.GONE, recycler(list).visibility)
    }

    @Test
    fun theFilterSheetStillAppliesTheChoiceAfterTheScreenIsRecreated() {
        // The sheet is left open across recreate; after that, the restored sheet's save must still
        // filter the new list fragment.
        openFilters(openList())
        val controller = controllers.last()
        controller.recreate()
        // recreate builds a new activity, so the new list fragment is looked up again.
        val list = shownList(controller.get())
        lateinit var sheet: DialogFragment
        waitUntil("filter sheet restored") {
            val found = list.parentFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as? DialogFragment
            if (found != null) sheet = found
            found?.view?.let { findText(it, "Hard") != null } ?: false
        }
        (findText(sheet.requireView(), "Hard")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<View>(R.id.saveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mountain Ridge", "Watchtower Trail", "Cape Point"), titles(list))
    }

    @Test
    fun aCardBoundAgainToATrailWithoutAPictureKeepsThePlaceholder() {
        val list = openList()
        val rv = recycler(list)
        val adapter = rv.adapter as TrailsAdapter
        // Uses the holder actually laid out at position 1, whose image view is attached, not a
        // fresh one.
        val holder = rv.findViewHolderForAdapterPosition(1) as TrailsViewHolder.ItemTrailViewHolder
        // Clearing the memory cache makes the next bind start a real load instead of a cache hit.
        Coil.imageLoader(app).memoryCache?.clear()
        // the card's picture starts loading, then the recycled card shows a trail that has none
        adapter.bindViewHolder(holder, 1)
        val trails = ViewModelProvider(list.requireParentFragment())[TrailsListViewModel::class.java].trailsFlow.value
        // Binding the same holder to a copy with an empty thumbBlurHash models a recycled card;
        // the load started just before must not replace the placeholder.
        holder.bind(trails.data!![1].copy(thumbBlurHash = ""))
        // About a second of idling and sleeping gives a late load time to finish if it was going
        // to.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val picture = holder.itemView.findViewById<ImageView>(R.id.trailImage).drawable
        // The shadow's createdFromResId tells which resource the drawable came from.
        assertEquals(CommonR.drawable.img_placeholder, shadowOf(picture).createdFromResId)
    }

    @Test
    fun theSameTrailsShownAgainKeepPagingUntilAPageBringsNothing() {
        val list = openList()
        // "Annulla" with nothing chosen, then a choice no trail offers and its reset: the same 10 trails each time
        openFilters(list).requireView().findViewById<View>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.onSaveFilterClicked(listOf(SelectedFilter("features", 99, "no-such-feature")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.noTrailsContainer).visibility)
        list.onCancelFilterClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, titles(list).size)

        val rv = recycler(list)
        // Jumping to the top first makes each call reach the last item anew, so the end-of-list
        // check fires again.
        fun scrollToEnd() { rv.scrollToPosition(0); shadowOf(Looper.getMainLooper()).idle(); rv.scrollToPosition(rv.adapter!!.itemCount - 1) }
        scrollToEnd()
        waitUntil("second page") { titles(list).size == 12 }
        // the page after the last one brings nothing; from then on scrolling asks for no page
        val trails = ViewModelProvider(list.requireParentFragment())[TrailsListViewModel::class.java].trailsFlow
        val shown = trails.value
        scrollToEnd()
        // The identity check detects a new Success object even when its titles are unchanged,
        // which marks the empty page as handled.
        waitUntil("the empty page") { trails.value !== shown && trails.value is Resource.Success }
        val last = trails.value
        scrollToEnd()
        // Gives any further page request time to run. assertSame then shows that no new value was
        // published.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(last, trails.value)
        assertEquals(12, titles(list).size)
    }

    @Test
    fun orderButtonCyclesAndTheChoiceSurvivesARestart() {
        var list = openList()
        val server = titles(list)
        val order = list.requireView().findViewById<View>(R.id.orderButton)
        // The order applies at once; the assertion follows the click with no wait.
        order.performClick()
        assertEquals(server.sorted(), titles(list))
        assertEquals("A-Z", text(list, R.id.orderText))
        order.performClick()
        assertEquals(server.sortedDescending(), titles(list))
        assertEquals("Z-A", text(list, R.id.orderText))

        // After the restart, Z-A is still applied; it is read back from shared preferences as
        // "ZA_ORDER".
        list = openList()
        assertEquals(server.sortedDescending(), titles(list))
        assertEquals("Z-A", text(list, R.id.orderText))
        assertEquals("ZA_ORDER", app.getSharedPreferences("UIOR_PREF", Context.MODE_PRIVATE).getString("TRAILS_STORING_TYPE", null))

        // A third press returns to the server order, completing the cycle server, A-Z, Z-A,
        // server.
        list.requireView().findViewById<View>(R.id.orderButton).performClick()
        assertEquals(server, titles(list))
    }

    @Test
    fun favouriteMovesTheTrailAndSurvivesARestart() {
        var list = openList()
        clickFavourite(list, "Mountain Ridge")
        // Favouriting moves the trail into a separate group above the main header.
        waitUntil("favourites group") { rows(list).take(3) == listOf("# Preferiti", "Mountain Ridge", "# Tutti i percorsi") }

        list = openList()
        assertEquals(listOf("# Preferiti", "Mountain Ridge", "# Tutti i percorsi"), rows(list).take(3))
        // Ten titles minus the favourite leaves nine in the main group, so the trail is moved
        // rather than shown twice.
        assertEquals(9, titles(list).size - 1)

        clickFavourite(list, "Mountain Ridge")
        // Unfavouriting removes the favourites group, so the main header is first again.
        waitUntil("back in all") { rows(list).first() == "# Tutti i percorsi" && "Mountain Ridge" in rows(list) }
        list = openList()
        assertEquals("# Tutti i percorsi", rows(list).first())
    }
}
