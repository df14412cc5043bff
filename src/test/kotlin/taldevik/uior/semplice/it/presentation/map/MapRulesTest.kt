/*
 * Tests two rules of the trail map without any screen. The first is reading GeoJSON with Jackson
 * into GeoJsonObject and extracting the track points. The second is how MapPoiAdapter shows the
 * selected stage in the strip. The GeoJSON tests feed inline JSON and check bbox reading. They
 * check that getMultiLineStringPointList takes only the first Feature whose geometry is a
 * MultiLineString and turns each [lng, lat, alt] into a GeoPoint, and that a document without one
 * yields an empty list. The strip test builds a horizontal RecyclerView on a themed context, lays
 * it out by hand, and reads each row's content description and arrow drawable.
 */
package taldevik.uior.semplice.it.presentation.map

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taldevik.uior.semplice.it.data.map.model.geojson.BBox
import taldevik.uior.semplice.it.data.map.model.geojson.FeatureCollection
import taldevik.uior.semplice.it.data.map.model.geojson.GeoJsonObject
import taldevik.uior.semplice.it.presentation.map.model.PoiRecyclerData
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiAdapter
import taldevik.uior.semplice.it.presentation.map.recycler.MapPoiItemClickListener
import taldevik.uior.semplice.it.presentation.map.model.MarkerDetailRecyclerData
import taldevik.uior.semplice.it.core.common.R as CommonR

/** The rules the trail map rests on: reading the track from GeoJSON, and the stage strip selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapRulesTest {

    /**
     * Reads through the base class, so the same helper returns a FeatureCollection or a single
     * Feature depending on the document's type member.
     */
    private fun read(json: String) = jacksonObjectMapper().readValue(json, GeoJsonObject::class.java)

    /**
     * Turns a point into a triple so a whole list, altitude included, compares with one
     * assertEquals.
     */
    private fun GeoPoint.triple() = Triple(latitude, longitude, altitude)

    @Test
    fun trackIsTheFirstMultiLineStringFeatureInLatLngOrderWithAltitude() {
        // The collection has three features: a LineString first, the track second, and a later
        // MultiLineString. The model has to accept extra members such as name, crs and properties.
        val geoJson = read(
            """{"type":"FeatureCollection","name":"t","crs":{"type":"name","properties":{"name":"CRS84"}},
               "bbox":[10.0,42.0,100.0,11.0,43.0,300.0],
               "features":[
                 {"type":"Feature","properties":{"kind":"path"},"geometry":{"type":"LineString","coordinates":[[1.0,2.0],[3.0,4.0]]}},
                 {"type":"Feature","bbox":[10.3,42.3,10.4,42.4],"properties":{},"geometry":{"type":"MultiLineString",
                   "coordinates":[[[10.312,42.3405,12.5],[10.3131,42.3413]],[[10.323,42.345],[10.324,42.346]]]}},
                 {"type":"Feature","properties":{},"geometry":{"type":"MultiLineString","coordinates":[[[0.0,0.0],[1.0,1.0]]]}}]}"""
        )
        // a 6-number (3D) bbox keeps west, south, east, north; the 4-number form is read as it is
        assertEquals(BBox(10.0, 42.0, 11.0, 43.0), (geoJson as FeatureCollection).bbox)
        assertEquals(BBox(10.3, 42.3, 10.4, 42.4), geoJson.features[1].bbox)

        // The expected points are the second feature's two lines flattened in order, with each
        // pair swapped to lat, lng: [10.312, 42.3405, 12.5] gives (42.3405, 10.312, 12.5), and
        // points without a third number get altitude 0.0. The third feature's [0,0] and [1,1] do
        // not appear, so only the first MultiLineString feature counts.
        val points = geoJson.getMultiLineStringPointList()
        assertEquals(
            listOf(Triple(42.3405, 10.312, 12.5), Triple(42.3413, 10.3131, 0.0), Triple(42.345, 10.323, 0.0), Triple(42.346, 10.324, 0.0)),
            points.map { it.triple() }
        )
    }

    @Test
    fun aSingleFeatureIsReadAndAnythingWithoutAMultiLineStringGivesNoTrack() {
        // A bare Feature with null properties is accepted, and its points come out as lat, lng:
        // [12.49, 41.89] becomes GeoPoint(41.89, 12.49).
        val feature = read("""{"type":"Feature","properties":null,"geometry":{"type":"MultiLineString","coordinates":[[[12.49,41.89],[12.5,41.9]]]}}""")
        assertEquals(listOf(GeoPoint(41.89, 12.49), GeoPoint(41.9, 12.5)), feature.getMultiLineStringPointList())

        // With only LineString geometry there is no track, and the result is an empty list rather
        // than an exception.
        val lineOnly = read("""{"type":"FeatureCollection","features":[{"type":"Feature","geometry":{"type":"LineString","coordinates":[[1.0,2.0],[3.0,4.0]]}}]}""")
        assertTrue(lineOnly.getMultiLineStringPointList().isEmpty())
    }

    @Test
    fun aStageTappedInTheStripIsSelectedAndTheStagesBeforeItArePassed() {
        val tapped = mutableListOf<String>()
        // Four items with slugs s1 to s4, the numbers 1 to 4 and false. The listener records the
        // slug of each tapped item and ignores the two detail callbacks.
        val adapter = MapPoiAdapter((1..4).map { PoiRecyclerData("s$it", 0.0, 0.0, it, false) }, object : MapPoiItemClickListener {
            override fun onPoiItemClicked(poiData: PoiRecyclerData) { tapped += poiData.slug }
            override fun onPoiOpenDetailItemClicked(poiSlug: String) = Unit
            override fun onPoiDetailItemClicked(poiData: MarkerDetailRecyclerData) = Unit
        })
        // The rows are inflated on a context themed with Theme_Uior_NoActionBar, so they resolve
        // the app's theme attributes rather than the bare application's.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), CommonR.style.Theme_Uior_NoActionBar)
        val strip = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // A detached RecyclerView has no parent to lay it out. Each lookup therefore measures and
        // lays it out at 3000 by 200 px, which also picks up rebinding after a selection change.
        // !! fails if the row has no holder.
        fun row(position: Int): View {
            strip.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            strip.layout(0, 0, 3000, 200)
            return strip.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // createdFromResId gives the drawable resource the arrow image was created from, so arrows
        // are compared by resource id.
        fun arrow(position: Int) = shadowOf(row(position).findViewById<ImageView>(R.id.arrow1).drawable).createdFromResId
        fun button(position: Int) = row(position).findViewById<ImageButton>(R.id.poiButton)

        // Tapping the button at index 2 reports s3 to the listener and marks that stage selected.
        button(2).performClick()
        assertEquals(listOf("s3"), tapped)
        // Only the selected stage reads "Tappa 3 selezionata"; the stages before and after it keep
        // the "Vai alla tappa" description.
        assertEquals(listOf("Vai alla tappa 1", "Vai alla tappa 2", "Tappa 3 selezionata", "Vai alla tappa 4"), (0..3).map { button(it).contentDescription })
        // Arrows up to and including the selected stage are green and those after it stay purple.
        // With stage 3 selected, indices 0 to 2 are green and index 3 is purple.
        assertEquals(listOf(R.drawable.ic_green_arrow, R.drawable.ic_green_arrow, R.drawable.ic_green_arrow, R.drawable.ic_purple_arrow), (0..3).map { arrow(it) })
        // only the first stage shows the start, only the last the border correction
        assertEquals(listOf(true, false, false, false), (0..3).map { row(it).findViewById<View>(R.id.startPoiContainer).isVisible })
        assertEquals(listOf(false, false, false, true), (0..3).map { row(it).findViewById<View>(R.id.endPoiBorderCorrection).isVisible })

        // a slug that is not a stage (an optional or botany marker) leaves no stage selected or passed
        adapter.updateSelection("botany-1")
        // A slug that is not among the stages has position -1. After that selection the strip
        // shows every row unselected and every arrow purple.
        assertEquals(-1, adapter.getItemPositionBySlug("botany-1"))
        assertTrue((0..3).all { button(it).contentDescription.startsWith("Vai alla tappa") && arrow(it) == R.drawable.ic_purple_arrow })
    }
}
