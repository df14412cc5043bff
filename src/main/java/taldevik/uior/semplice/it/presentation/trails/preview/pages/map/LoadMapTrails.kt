package taldevik.uior.semplice.it.presentation.trails.preview.pages.map

import androidx.core.content.ContextCompat
import org.osmdroid.util.GeoPoint
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.model.TrailsMarkerData
import taldevik.uior.semplice.it.widget.map.addTitleToDrawable
import taldevik.uior.semplice.it.widget.map.marker.UiorMarker
import taldevik.uior.semplice.it.widget.map.toGeoLat
import taldevik.uior.semplice.it.widget.map.toGeoLng

/**
 * Puts a marker for each trail on the fragment's map, titled with the trail name; a marker with
 * the same slug replaces the earlier one, and a tap reaches the fragment as UiorMarkerClickListener.
 */
fun loadMapTrails(mapTrails: List<TrailsMarkerData>, fragment: TrailsMapFragment) {
    // requireContext throws if the fragment is not attached, so this must run while it is.
    val context = fragment.requireContext()
    mapTrails.forEach { trail ->
        val marker = UiorMarker(fragment.mapView, trail.slug, GeoPoint(trail.lat.toGeoLat(), trail.lng.toGeoLng()))
        marker.contentDescription = trail.title
        // Only the not-selected icon gets the title drawn onto it.
        marker.notSelectedIcon =
            addTitleToDrawable(context, trail.title, marker.notSelectedIcon, ContextCompat.getColor(context, R.color.purple))
        marker.setOnUiorMarkerClickListener(fragment)
    }
    // The map is redrawn once, after all markers are added.
    fragment.mapView.invalidate()
}
