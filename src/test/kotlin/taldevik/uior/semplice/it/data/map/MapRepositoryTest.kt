/*
 * Checks that the map repository, bound through RepositoryModule over AppGraph's network, reads a
 * GeoJSON file served by the test backend into a FeatureCollection whose single feature is a
 * MultiLineString track. It also checks that it reports Resource.Error when the served file is not
 * GeoJSON. Both tests go through track(), which collects the repository's flow to the end and
 * keeps only the final emission, so any earlier Loading value is never looked at here.
 */
package taldevik.uior.semplice.it.data.map

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taldevik.uior.semplice.it.core.common.resource.Resource
import taldevik.uior.semplice.it.data.map.di.RepositoryModule
import taldevik.uior.semplice.it.data.map.model.geojson.FeatureCollection
import taldevik.uior.semplice.it.data.map.model.geojson.MultiLineString
import taldevik.uior.semplice.it.data.map.model.geojson.Position
import taldevik.uior.semplice.it.data.map.repository.MapRepositoryImpl
import taldevik.uior.semplice.it.testing.AppGraph
import taldevik.uior.semplice.it.testing.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapRepositoryTest {

    /**
     * Builds a new repository instance on every call and runs getGeoJsonFromUrl's flow to
     * completion on the test thread with runBlocking, returning the last Resource it emitted.
     */
    private fun track(url: String) = runBlocking {
        // toList().last() throws NoSuchElementException if the flow completes without emitting
        // anything, so an empty flow fails the test rather than returning a value.
        RepositoryModule().bindMapRepository(MapRepositoryImpl(AppGraph.network()))
            .getGeoJsonFromUrl(url).toList().last()
    }

    @Test
    fun geoJsonParsedIntoATrack() {
        // TestBackend.start() returns the base URL that the files path is appended to. On success
        // data holds the parsed GeoJsonObject; if it is null, the cast on the next line fails the
        // test.
        val geoJson = track("${TestBackend.start()}files/sentiero-del-faro.geojson").data

        // the file also holds members the model skips (name, crs, properties)
        val geometry = (geoJson as FeatureCollection).features.single().geometry as MultiLineString
        // The track has two line strings. Given GeoJSON's [lng, lat] order, the expected Position
        // means the file's first pair reads 10.312 then 42.3405, and the model swaps it into lat
        // 42.3405, lng 10.312.
        assertEquals(2, geometry.coordinates.size)
        // GeoJSON writes [lng, lat]
        assertEquals(Position(lat = 42.3405, lng = 10.312), geometry.coordinates[0][0])
        // getAllCoordinates flattens both line strings into one list, so 8 is the total number of
        // points over the two lines, not the count of either line.
        assertEquals(8, geometry.getAllCoordinates().size)
    }

    @Test
    fun aFileThatIsNotGeoJsonGivesAnError() {
        // info.html is served like the GeoJSON file, but its body is not GeoJSON, so the test
        // expects the flow's final value to be Resource.Error.
        val result = track("${TestBackend.start()}files/info.html")
        assertTrue(result is Resource.Error)
    }
}
