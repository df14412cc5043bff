/*
 * Runs the trail detail screen end to end in Robolectric, through the real MainActivity. A local
 * HttpServer (DetailBackend) serves the JSON for one trail, and a 60-second clip is registered
 * with ShadowMediaPlayer for the church's audio guide. start() then launches the activity, taps
 * Start and waits for the trails preview. Each test opens the detail through TrailsPreviewFragment
 * and selects a tab. It polls until the page is bound, since responses arrive off the main thread.
 * It then checks rendered texts, started intents, navigation destinations and arguments, or the
 * shared audio player. RecyclerView rows are read after a forced measure and layout, so every row
 * has a view holder.
 */
package taldevik.uior.semplice.it.presentation.trails.details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import taldevik.uior.semplice.it.MainActivity
import taldevik.uior.semplice.it.core.common.model.map.MapTrailData
import taldevik.uior.semplice.it.core.common.model.galleryview.BotanyGalleryModel
import taldevik.uior.semplice.it.core.common.model.galleryview.PhotoGalleryModel
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.PoiAdapter
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler.player.PoiRecyclerAudioPlayer
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler.RelatedContentAdapter
import taldevik.uior.semplice.it.presentation.trails.preview.TrailsPreviewFragment
import taldevik.uior.semplice.it.core.common.R as CR
import taldevik.uior.semplice.it.core.navigation.R as NavR

/**
 * The trail detail and its three tabs, reached as a user does: app start, Start on the onboarding, a trail opened from
 * the trails screen (the list and the map dialog both call TrailsPreviewFragment.onNavigateToTrailsDetails).
 */
@RunWith(RobolectricTestRunner::class)
class TrailDetailJourneyTest {
    private lateinit var backend: DetailBackend
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Looked up on each use, because tests read the current back stack entry after navigating.
     */
    private val nav: NavController get() = Navigation.findNavController(activity, taldevik.uior.semplice.it.R.id.nav_host_fragment_container)

    @Before
    fun start() {
        backend = DetailBackend()
        // The guide URL gets a 60,000 ms track with no preparation delay; it is registered before
        // the activity is built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DetailBackend.AUDIO), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Granted through the shadow application, so permission checks in the app find these
        // permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The Start button is found by resource name in the app's package.
        val start = activity.findViewById<View>(activity.resources.getIdentifier("startButton", "id", activity.packageName))
        start.performClick()
        waitFor { host() is TrailsPreviewFragment }
    }

    @After
    fun stop() {
        // The activity is torn down before the server stops.
        controller.pause().stop().destroy()
        backend.close()
    }

    /**
     * Runs only the main looper tasks already due; it does not advance the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        // Gives up after 10 seconds of wall-clock time, failing with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (what()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // A real sleep between checks lets HTTP responses arrive on other threads before the
            // next idle() delivers them.
            Thread.sleep(20)
        }
    }

    /**
     * The nav host is the activity's primary navigation fragment, and the screen shown is its
     * child's primary one; this is null while there is none.
     */
    private fun host(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment

    private fun openDetail(): TrailsDetailFragment {
        (host() as TrailsPreviewFragment).onNavigateToTrailsDetails(DetailBackend.SLUG)
        // A non-empty title means the trail JSON was fetched and bound.
        waitFor { (host() as? TrailsDetailFragment)?.view?.findViewById<TextView>(R.id.trailTitle)?.text?.isNotEmpty() == true }
        return host() as TrailsDetailFragment
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Selects a tab and returns the page's view once its content is bound. */
    private fun tab(detail: TrailsDetailFragment, index: Int, ready: (View) -> Boolean): View {
        // Tab positions: 0 informations, 1 POI, 2 suggestions.
        detail.requireView().findViewById<TabLayout>(R.id.detailsTabLayout).getTabAt(index)!!.select()
        var page: View? = null
        waitFor {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position.
            page = detail.childFragmentManager.findFragmentByTag("f$index")?.view
            // True only once the page has a view and ready accepts it.
            page?.let(ready) == true
        }
        return page!!
    }

    private fun RecyclerView.row(position: Int): View {
        // An exact 1080 px width and an unbounded height let every row be laid out, so each
        // position has a view holder; otherwise the !! below fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Pops the oldest intent recorded as started, or null if there is none.
     */
    private fun startedIntent(): Intent = shadowOf(activity).nextStartedActivity

    /** The POI tab with its first stage, the church (photos and an audio guide), expanded. */
    private fun poisWithTheChurchExpanded(): RecyclerView {
        // Row 0 is the start row, so row 1 is the first stage, the church.
        val page = tab(openDetail(), 1) { it.findViewById<RecyclerView>(R.id.poiRecycler).adapter != null }
        val pois = page.findViewById<RecyclerView>(R.id.poiRecycler)
        pois.row(1).findViewById<View>(R.id.expandButton).performClick()
        idle()
        return pois
    }

    @Test
    fun detailShowsHeaderTagsTabsTogglesFavouriteAndOpensTheMap() {
        val detail = openDetail()
        val root = detail.requireView()
        assertEquals("Sentiero dei castagni", root.text(R.id.trailTitle))
        val tags = root.findViewById<RecyclerView>(R.id.tagRecycler)
        // Two tags, one for each item of the trail's single filter.
        assertEquals(2, tags.adapter!!.itemCount)
        val tabs = root.findViewById<TabLayout>(R.id.detailsTabLayout)
        assertEquals(listOf("Informazioni", "Punti di interesse", "Suggerimenti"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // favourite: stored, and still set when the trail is opened again
        val favourite = root.findViewById<View>(R.id.favoriteMarkerButton)
        assertTrue(favourite.isVisible)
        // The content description is the state the test can read, so a change means the favourite
        // toggled.
        val unmarked = favourite.contentDescription
        favourite.performClick()
        waitFor { favourite.contentDescription != unmarked }
        // Goes back and reopens the trail; the description changing again shows the favourite was
        // kept.
        root.findViewById<View>(R.id.backButton).performClick()
        waitFor { host() is TrailsPreviewFragment }
        val again = openDetail().requireView().findViewById<View>(R.id.favoriteMarkerButton)
        waitFor { again.contentDescription != unmarked }

        // open on map with the trail's MapTrailData
        host()!!.requireView().findViewById<View>(R.id.navigateButton).performClick()
        idle()
        val args = nav.currentBackStackEntry!!.arguments!!
        @Suppress("DEPRECATION") val data = args.getParcelable<MapTrailData>("mapTrailData")!!
        assertEquals("${backend.url}geo/castagni.json", data.geoJson)
        // Only "stage" entries go to poi; the botany-typed Quercia goes to botanyPoi, and
        // Belvedere comes from optionalPOI.
        assertEquals(listOf("chiesa", "mulino", "fonte"), data.poi.map { it.slug })
        assertEquals(listOf("belvedere"), data.optionalPoi.map { it.slug })
        assertEquals(listOf("quercia"), data.botanyPoi.map { it.slug })
        // The destination's parent graph shows which feature graph the app navigated into.
        assertEquals(taldevik.uior.semplice.it.R.id.nav_graph_map, nav.currentDestination!!.parent!!.id)
    }

    @Test
    fun informationsTabShowsBaseInfoListsVideoAndGallery() {
        val detail = openDetail()
        val page = tab(detail, 0) { it.findViewById<RecyclerView>(R.id.stagesRecycler).adapter != null }
        val stages = page.findViewById<RecyclerView>(R.id.stagesRecycler)
        // each list, set to the screen's width, lies whole within the page
        waitFor { stages.width > 0 }
        assertTrue(stages.left >= 0 && stages.right <= (stages.parent as View).width)
        // start stage, numbered stages, last stage: numbered as on the POI tab
        assertEquals(4, stages.adapter!!.itemCount)
        assertEquals("Partenza", stages.row(0).text(R.id.stageTitle))
        assertEquals("1", stages.row(1).text(R.id.stageNumber))
        assertEquals("Chiesa", stages.row(1).text(R.id.stageTitle))
        assertEquals("2", stages.row(2).text(R.id.stageNumber))
        // The last stage shows an image in place of a number.
        assertTrue(stages.row(3).findViewById<View>(R.id.stageNumberImage).isVisible)
        assertEquals("Quercia", page.findViewById<RecyclerView>(R.id.botanyStagesRecycler).row(0).text(R.id.botanyStageTitle))
        // Optional stages are lettered, starting at A.
        assertEquals("A", page.findViewById<RecyclerView>(R.id.optionalStagesRecycler).row(0).text(R.id.optionalStageLetter))

        // description: shortened with a "read more" that opens it
        val description = page.findViewById<TextView>(R.id.descriptionText)
        // The description has ten paragraphs; the last is not shown while the text is shortened.
        assertFalse(description.text.contains("Tratto 10"))
        // Exactly one ClickableSpan, the "read more"; calling onClick expands the text without a
        // real tap.
        val more = (description.text as Spanned).getSpans(0, description.text.length, ClickableSpan::class.java)
        assertEquals(1, more.size)
        more[0].onClick(description)
        idle()
        assertTrue(description.text.contains("Tratto 10"))

        // video thumbnail: ACTION_VIEW of the video URL
        assertTrue(page.findViewById<View>(R.id.videoContainer).isVisible)
        page.findViewById<ImageButton>(R.id.videoThumb).performClick()
        val video = startedIntent()
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://video.example/castagni", video.dataString)

        // gallery: "open the 3 photos" opens the gallery with the trail's photos
        val open = page.findViewById<TextView>(R.id.openGalleryButton)
        // The count comes from the three items in the trail's gallery.
        assertEquals("Apri le 3 foto", open.text.toString())
        waitFor { page.findViewById<View>(R.id.galleryPreview).height > 0 }
        // The gallery preview is 200 dp high.
        assertEquals(page.dpToPx(200f), page.findViewById<View>(R.id.galleryPreview).height)
        open.performClick()
        idle()
        // The gallery receives its model as a navigation argument.
        @Suppress("DEPRECATION") val model = nav.currentBackStackEntry!!.arguments!!.getParcelable<PhotoGalleryModel>("photoGalleryModel")
        assertNotNull(model)
        assertEquals(taldevik.uior.semplice.it.R.id.nav_graph_gallery, nav.currentDestination!!.parent!!.id)
    }

    @Test
    fun poiTabExpandsPoisOpensViewersAndLinks() {
        val detail = openDetail()
        val page = tab(detail, 1) { it.findViewById<RecyclerView>(R.id.poiRecycler).adapter != null }
        val pois = page.findViewById<RecyclerView>(R.id.poiRecycler)
        // As on the informations tab: the start row plus three stages.
        assertEquals(4, pois.adapter!!.itemCount)
        assertEquals("Partenza", pois.row(0).text(R.id.poiTitle))
        assertEquals("1", pois.row(1).text(R.id.poiNumber))
        assertEquals("2", pois.row(2).text(R.id.poiNumber))

        pois.row(1).findViewById<View>(R.id.expandButton).performClick()
        idle()
        val chiesa = pois.row(1)
        assertTrue(chiesa.findViewById<View>(R.id.expandedContainer).isVisible)
        assertEquals("Storia", (pois.row(1).findViewById<RecyclerView>(R.id.insightsRecycler)).row(0).text(R.id.linkTitle))
        chiesa.findViewById<RecyclerView>(R.id.insightsRecycler).row(0).performClick()
        assertEquals("https://storia.example/chiesa", startedIntent().dataString)

        // photos at the preview's own height
        assertEquals(page.dpToPx(200f), chiesa.findViewById<View>(R.id.poiImageGalleryPreview).height)

        // botany preview of the second POI opens the botany viewer with its model
        pois.row(2).findViewById<View>(R.id.expandButton).performClick()
        idle()
        // a POI with no photos and no audio shows no note boxes for them
        assertFalse(pois.row(2).findViewById<View>(R.id.poiImageNoteContainer).isShown || pois.row(2).findViewById<View>(R.id.poiAudioNoteContainer).isShown)
        // The mill's botany preview is 80 dp high.
        assertEquals(page.dpToPx(80f), pois.row(2).findViewById<View>(R.id.botanyImagePreview).height)
        pois.row(2).findViewById<View>(R.id.botanyPreviewContainer).performClick()
        idle()
        @Suppress("DEPRECATION") val botany = nav.currentBackStackEntry!!.arguments!!.getParcelable<BotanyGalleryModel>("botanyGalleryModel")
        assertNotNull(botany)
        assertEquals(taldevik.uior.semplice.it.R.id.nav_graph_botany, nav.currentDestination!!.parent!!.id)
    }

    @Test
    fun poiGalleryOpensTheGalleryAtTheTappedPhoto() {
        val pois = poisWithTheChurchExpanded()
        val preview = pois.row(1).findViewById<View>(R.id.poiImageGalleryPreview)
        // The second photo is tapped, and the gallery receives selectedImageIndex 1, a zero-based
        // index.
        preview.findViewById<View>(activity.resources.getIdentifier("galleryImage2", "id", activity.packageName)).performClick()
        idle()
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(1, args.getInt("selectedImageIndex"))
        assertEquals(taldevik.uior.semplice.it.R.id.nav_graph_gallery, nav.currentDestination!!.parent!!.id)
    }

    @Test
    fun audioGuidePlaysPausesResumesSeeksAndResumesAfterCollapse() {
        val pois = poisWithTheChurchExpanded()
        // The row and the player are fetched again on each use, since row views can be rebound and
        // the shared instance replaced.
        val button = { pois.row(1).findViewById<ImageButton>(R.id.audioPlayerButton) }
        val player = { PoiRecyclerAudioPlayer.getInstance() }
        // Play and pause content descriptions tell the button's state.
        val play = activity.getString(CR.string.content_description_play)
        val pause = activity.getString(CR.string.content_description_pause)

        button().performClick()
        idle()
        assertTrue(player().isPlayingForCurrentItem(1))
        assertEquals(pause, button().contentDescription)
        // Three seconds of looper time move the shadow's playback position while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        button().performClick() // pause
        val stoppedAt = player().getCurrentPosition()
        // At least 3,000 ms were played before the pause.
        assertTrue(stoppedAt >= 3_000)
        assertFalse(player().isPlayingForCurrentItem(1))
        assertEquals(play, button().contentDescription)
        // Two seconds pass while paused; resuming within 500 ms of stoppedAt shows it went on from
        // there, not from the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button().performClick() // resume where it stopped
        idle()
        assertTrue(player().isPlayingForCurrentItem(1))
        assertTrue(player().getCurrentPosition() - stoppedAt < 500)

        // seek from the seek bar
        val seekBar = pois.row(1).findViewById<SeekBar>(R.id.audioSeekbar)
        // The seek bar's listener is called directly with fromUser true; progress 20_000 is taken
        // as the position in ms.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 20_000, true)
        idle() // a seek completes asynchronously
        assertEquals(20_000, player().getCurrentPosition())
        // Plays on for 600 ms before the row is collapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // collapse, open again: play starts from the saved progress, and pause still pauses
        pois.row(1).findViewById<View>(R.id.expandButton).performClick()
        idle()
        assertFalse(player().isPlayingForCurrentItem(1))
        pois.row(1).findViewById<View>(R.id.expandButton).performClick()
        idle()
        button().performClick()
        idle()
        assertTrue(player().isPlayingForCurrentItem(1))
        // After reopening, play starts from the saved position, at least 20,000 ms.
        assertTrue(player().getCurrentPosition() >= 20_000)
        button().performClick()
        idle()
        assertFalse(player().isPlayingForCurrentItem(1))
        assertEquals(play, button().contentDescription)
    }

    @Test
    fun aPoiCardBoundAgainToItsExpandedPoiAnswersThePlayerOnce() {
        val pois = poisWithTheChurchExpanded()
        // a recycled card bound to the expanded POI again, as when it is scrolled away and back
        val adapter = pois.adapter as PoiAdapter
        // A second holder is bound twice to position 1, as a recycled card would be.
        val card = adapter.createViewHolder(pois, adapter.getItemViewType(1))
        adapter.bindViewHolder(card, 1)
        adapter.bindViewHolder(card, 1)
        (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        card.itemView.findViewById<View>(R.id.audioPlayerButton).performClick()
        idle()
        // at zero volume, the guide starting once shows one "turn up the volume" toast
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun suggestionsTabShowsWeatherAndOpensRelatedContent() {
        val detail = openDetail()
        val page = tab(detail, 2) { it.findViewById<RecyclerView>(R.id.relatedContentRecycler).adapter != null }
        // Temperature and description are shown as the JSON gives them, and the date and time are
        // formatted from the weather time field.
        assertEquals("18 °C", page.text(R.id.weatherTemperature))
        assertEquals("Nuvoloso", page.text(R.id.weatherDescription))
        assertEquals("01 JUN", page.text(R.id.weatherDate))
        assertEquals("10:05", page.text(R.id.weatherTime))
        // Weather code 3 is expected to show the ic_partly_cloud drawable.
        assertEquals(CR.drawable.ic_partly_cloud, shadowOf(page.findViewById<android.widget.ImageView>(R.id.weatherIcon).drawable).createdFromResId)
        val related = page.findViewById<RecyclerView>(R.id.relatedContentRecycler).row(0)
        // The first related row is the park, the first entry of the trail's additionalInfo.
        assertEquals("Parco", related.text(R.id.titleTextView))
        related.performClick()
        val link = startedIntent()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://parco.example/", link.dataString)

        // a card that showed the park's link, bound again to content without one, opens nothing
        val relatedRecycler = page.findViewById<RecyclerView>(R.id.relatedContentRecycler)
        val adapter = relatedRecycler.adapter as RelatedContentAdapter
        val card = adapter.createViewHolder(relatedRecycler, adapter.getItemViewType(0))
        adapter.bindViewHolder(card, 0)
        // Position 1 is Orari, which has no url; tapping the card after this rebind must start no
        // activity.
        adapter.bindViewHolder(card, 1)
        card.itemView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/**
 * Serves one trail to the app from a local HTTP server on a port the OS picks (port 0 asks for any
 * free one).
 */
private class DetailBackend : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Ends with a slash, so paths such as geo/castagni.json are appended directly.
     */
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Routes requests. The one known trail slug gets 200 with its JSON. Any other trail
            // slug gets 404 with "{}". Other /api/ paths get an empty JSON array. Everything else,
            // such as images, gets 404 with no body.
            val (code, body) = when {
                path == "/api/v2/trail/$SLUG" -> 200 to trailJson()
                path.startsWith("/api/v2/trail/") -> 404 to "{}"
                path.startsWith("/api/") -> 200 to "[]"
                else -> 404 to ""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // With the HttpServer API, -1 declares no response body; otherwise the exact length is
            // sent.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
        // Set to this server's address while DetailBackend is constructed at the start of start(),
        // before the activity is built.
        System.setProperty("uior.backend.url", url)
    }

    /**
     * Stops at once, without waiting for open exchanges.
     */
    override fun close() = server.stop(0)

    // The description has more paragraphs than the 7 lines shown: Robolectric's line breaker makes a line of each.
    private fun trailJson() = """
    {"slug":"$SLUG","thumb":"${url}img/castagni.jpg","km":7.5,
     "level":{"slug":"facile","title":"Facile","id":1},"dog":{"slug":"si","title":"Cani ammessi","id":2},
     "title":"Sentiero dei castagni","description":{"html":"${(1..10).joinToString("\\n") { "<p>Tratto $it: un lungo cammino tra i castagni secolari.</p>" }}"},
     "geojson":"${url}geo/castagni.json",
     "filters":[{"title":"Tipo","id":"tipo","items":[{"slug":"anello","title":"Anello","id":3},{"slug":"bosco","title":"Bosco","id":4}]}],
     "stagesPOI":[
      {"slug":"chiesa","title":"Chiesa","type":"stage","lat":45.1,"lng":9.1,"description":{"html":"<p>La chiesa</p>"},
       "gallery":{"items":[{"url":"${url}img/chiesa1.jpg","blurHash":"$HASH"},{"url":"${url}img/chiesa2.jpg","blurHash":"$HASH"}],"note":"Foto d'epoca"},
       "audioGuide":{"audioUrl":"$AUDIO","thumb":"","audioTitle":"La chiesa","note":"Ascolta in silenzio"},
       "additionalInfo":[{"title":"Storia","url":"storia.example/chiesa"}]},
      {"slug":"quercia","title":"Quercia","type":"botany","lat":45.2,"lng":9.2},
      {"slug":"mulino","title":"Mulino","type":"stage","lat":45.3,"lng":9.3,"description":{"html":"<p>Il mulino</p>"},
       "botany":{"items":[{"blurHash":"$HASH","imageUrl":"${url}img/felce.jpg","content":{"html":"<p>Felce</p>"}}],"note":"Felci"}},
      {"slug":"fonte","title":"Fonte","type":"stage","lat":45.4,"lng":9.4}],
     "optionalPOI":[{"slug":"belvedere","title":"Belvedere","type":"view","lat":45.5,"lng":9.5}],
     "gallery":[{"item":{"url":"${url}img/g1.jpg","blurHash":"$HASH"}},{"item":{"url":"${url}img/g2.jpg","blurHash":"$HASH"}},
                {"item":{"url":"${url}img/g3.jpg","blurHash":"$HASH"}}],
     "additionalInfo":[{"title":"Parco","icon":"${url}icons/parco.svg","url":"https://parco.example/","description":"Sito del parco"},
                       {"title":"Orari","description":"Aperto tutto l'anno"}],
     "weather":{"time":"2025-06-01T10:05:00.000Z","temperature2m":"18 °C","weatherCode":3,"weatherDescription":"Nuvoloso"},
     "videoUrl":"https://video.example/castagni","videoThumb":"${url}img/video.jpg"}
    """

    companion object {
        /**
         * The only trail slug the backend answers with 200.
         */
        const val SLUG = "sentiero-dei-castagni"
        /**
         * Nothing listens at this URL; ShadowMediaPlayer serves it from the MediaInfo registered
         * in start().
         */
        const val AUDIO = "http://127.0.0.1:9/audio/chiesa.mp3"
        const val HASH = "LEHV6nWB2yk8pyo0adR*.7kCMdnj"
    }
}
