/*
 * Exercises TrailsRepository, built over AppGraph's network and a Room TrailBookmarkDao, against
 * the running test backend. It covers paging, filters, a trail's detail, bookmark writes and the
 * two error types. setUp starts the backend before building the repository. result() requires
 * every flow to begin with Resource.Loading and then returns its final value. The bookmark test
 * reads back through the same dao instance the repository writes with. The closed-port test builds
 * its own repository while a system property points the base URL at an unused port, then restores
 * the property.
 */
package taldevik.uior.semplice.it.data.trails

import android.app.Application
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.exception.CommunicationException
import taldevik.uior.semplice.it.core.common.exception.ConnectionException
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao
import taldevik.uior.semplice.it.data.trails.di.RepositoryModule
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepositoryImpl
import taldevik.uior.semplice.it.stubs.backend.BackendStub
import taldevik.uior.semplice.it.testing.AppGraph
import taldevik.uior.semplice.it.testing.TestBackend

/**
 * TrailsRepository as the app wires it (NetworkModule, DatabaseModule, DaosModule,
 * RepositoryModule) against the running backend stand-in; Robolectric's locale is English.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrailsRepositoryTest {

    /**
     * Kept as a field so the bookmark test can read rows directly, bypassing the repository.
     */
    private lateinit var dao: TrailBookmarkDao
    private lateinit var repository: TrailsRepository

    @Before
    fun setUp() {
        TestBackend.start()
        dao = AppGraph.trailBookmarkDao(RuntimeEnvironment.getApplication())
        repository = RepositoryModule().bindTrailsRepository(TrailsRepositoryImpl(AppGraph.network(), dao))
    }

    /**
     * Collects the whole flow. It fails if the first emission is not Loading; an empty flow throws
     * from first() before any assertion.
     */
    private suspend fun <T> Flow<Resource<T>>.result(): Resource<T> {
        val all = toList()
        assertTrue(all.first() is Resource.Loading)
        return all.last()
    }

    @Test
    fun firstPageThenNextPage() = runBlocking {
        // With (0, 10) and then (10, 10), the two calls return 10 and 2 trails. The distinct-slug
        // count of 12 proves the two results do not overlap.
        val first = repository.fetchTrails(0, 10).result().data!!
        val next = repository.fetchTrails(10, 10).result().data!!

        assertEquals(10, first.size)
        assertEquals(2, next.size)
        assertEquals(12, (first + next).map { it.slug }.distinct().size)
        val faro = first.first { it.slug == "sentiero-del-faro" }
        assertEquals("Lighthouse Path", faro.title)
        assertEquals("Medium", faro.difficulty)
        assertEquals(6.4, faro.distance, 0.0)
        assertEquals(4, faro.stages)
        // trimEnd('/') lets the check pass whether the image URL joins the base with or without
        // its trailing slash.
        assertTrue(faro.thumb.imageUrl.startsWith(TestBackend.baseUrl.trimEnd('/')))
        // False here because this test writes no bookmark for the trail.
        assertFalse(faro.isFavorite)
    }

    @Test
    fun filtersHaveRadioAndCheckboxSectionsWhoseSlugsTheTrailsCarry() = runBlocking {
        val filters = repository.fetchTrailsFilters().result().data!!
        // Passing null for both arguments returns all 12 trails, as asserted below.
        val trails = repository.fetchTrails(null, null).result().data!!

        assertEquals(listOf("radio", "checkbox"), filters.map { it.type })
        assertEquals(listOf(1, 2, 3), filters[0].filtersList.map { it.id })
        val filterSlugs = filters.flatMap { it.filtersList }.map { it.slug }.toSet()
        val trailSlugs = trails.flatMap { it.availableFilters }.flatMap { it.filters }.map { it.slug }.toSet()
        // Every filter slug a trail carries must appear among the filter sections; the reverse is
        // not required, since a filter may match no trail.
        assertTrue(filterSlugs.containsAll(trailSlugs))
        assertEquals(12, trails.size)
    }

    @Test
    fun detailWithBookmarkWrittenAndReadBackThroughRoom() = runBlocking {
        val slug = "sentiero-del-faro"
        val detail = repository.fetchTrailDetail(slug).result().data!!
        assertFalse(detail.isFavorite)
        assertTrue(detail.stagesPoi.first().slug.startsWith("start-"))
        assertEquals(listOf("macchia-del-faro", "ginepri-secolari"), detail.botanyPoi.map { it.slug })
        assertEquals(listOf("fonte-vecchia", "grotta-marina"), detail.optionalPoi.map { it.slug })
        assertEquals(4, detail.imageGallery.size)
        assertEquals(R.drawable.ic_partly_cloud, detail.weather!!.iconResId)
        assertEquals("09:00", detail.weather!!.readableTime)
        // Related content and the GeoJSON link come back as absolute URLs under the test backend's
        // base, which the map screen later downloads.
        assertEquals("${TestBackend.baseUrl}files/info.html", detail.relatedContentList!!.first().externalUrl)
        assertEquals("${TestBackend.baseUrl}files/$slug.geojson", detail.geoJson)

        // The write goes through the dao into Room. Afterwards both the detail and the list report
        // the trail as a favourite, so both read paths see the same bookmark.
        repository.updateTrailFavorite(slug, true)
        assertTrue(repository.fetchTrailDetail(slug).result().data!!.isFavorite)
        assertTrue(repository.fetchTrails(0, 10).result().data!!.first { it.slug == slug }.isFavorite)

        repository.updateTrailFavorite(slug, false)
        // Unsetting leaves a row whose value is false, while a trail that was never bookmarked
        // gives null.
        assertEquals(false, dao.getBookmarkByTrailSlug(slug))
        assertEquals(null, dao.getBookmarkByTrailSlug("anello-della-pineta"))
    }

    @Test
    fun unknownSlugGivesCommunicationException() = runBlocking {
        // The backend is running here, so the failure is expected as CommunicationException, in
        // contrast with the closed-port case below.
        val result = repository.fetchTrailDetail("no-such-trail").result()
        assertTrue(result is Resource.Error && result.throwable is CommunicationException)
    }

    @Test
    fun closedPortGivesConnectionException() = runBlocking {
        // Binding to port 0 picks a free loopback port, and use closes the socket at once. The
        // port number is then known and nothing listens on it.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // The property is changed only while this repository is built. The finally block restores
        // TestBackend.baseUrl even if construction throws, so other tests keep the running
        // backend's address.
        System.setProperty(BackendStub.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val unreachable = try {
            TrailsRepositoryImpl(AppGraph.network(), dao)
        } finally {
            System.setProperty(BackendStub.BASE_URL_PROPERTY, TestBackend.baseUrl)
        }
        // The request goes to a port with no listener, and the error is expected as
        // ConnectionException.
        val result = unreachable.fetchTrails(0, 10).result()
        assertTrue(result is Resource.Error && result.throwable is ConnectionException)
    }
}
