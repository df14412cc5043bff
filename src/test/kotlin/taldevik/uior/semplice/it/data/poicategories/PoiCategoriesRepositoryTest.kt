/*
 * Fetches POI categories from the test backend through the repository as RepositoryModule binds
 * it, and checks the parsed result. It asserts the category order, the botany POI's items, which
 * single POI carries an external link, and that every icon URL is an SVG under the backend's base
 * URL.
 */
package taldevik.uior.semplice.it.data.poicategories

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taldevik.uior.semplice.it.data.poicategories.di.RepositoryModule
import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepositoryImpl
import taldevik.uior.semplice.it.testing.AppGraph
import taldevik.uior.semplice.it.testing.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoiCategoriesRepositoryTest {

    @Test
    fun categoriesFromTheBackend() = runBlocking {
        TestBackend.start()
        val repository = RepositoryModule().bindPoiCategoriesRepository(PoiCategoriesRepositoryImpl(AppGraph.network()))

        // Only the last emission is kept; !! fails the test if that emission carries no data, as
        // an error would.
        val categories = repository.fetchPoiCategories().toList().last().data!!

        assertEquals(listOf("botany", "monumenti", "info-point", "ristoro"), categories.map { it.slug })
        // POIs from all categories in category order, so pois.first() is the first POI of the
        // first category, "botany", whose categoryType lists only that slug.
        val pois = categories.flatMap { it.poiList }
        assertEquals(listOf("botany"), pois.first().categoryType.map { it.slug })
        assertEquals(2, pois.first().botany!!.items.size)
        assertEquals(listOf("ufficio-parco"), pois.filter { it.externalLink != null }.map { it.slug })
        assertTrue(pois.all { it.iconUrl.startsWith(TestBackend.baseUrl) && it.iconUrl.endsWith(".svg") })
    }
}
