/*
 * Tracks the UiorMarkers of one map and keeps them in step with the map's overlays, with at most
 * one marker per slug. Selection goes through here, so selecting one marker deselects all others.
 */
package taldevik.uior.semplice.it.widget.map.marker

import taldevik.uior.semplice.it.widget.map.UiorMapView

class UiorMarkerManager(private val uiorMapView: UiorMapView) {
    internal var uiorMarkers: MutableList<UiorMarker> = mutableListOf()

    /**
     * Exposes the live list itself, not a copy.
     */
    public val markerList: List<UiorMarker> get() {
        return uiorMarkers
    }

    fun setSelectedMarkerBySlug(
        selectedMarkerSlug: String,
        actualSelection: Boolean = true,
        aboveOthers: Boolean = true,
    ) {
        uiorMarkers.forEach { uiorMarker ->
            if (uiorMarker.uiorMarkerSlug != selectedMarkerSlug) {
                // Every marker with a different slug is deselected.
                uiorMarker.isSelected = false
            } else {
                uiorMarker.isSelected = actualSelection
                if (aboveOthers) {
                    // Moving the marker to the end of the overlays draws it above the others.
                    uiorMapView.overlays.remove(uiorMarker)
                    uiorMapView.overlays.add(uiorMarker)
                }
            }
        }
    }

    fun addMarkerToMap(marker: UiorMarker) {
        // filter builds a separate list, so removing items from uiorMarkers inside forEach doesn't
        // change the list being iterated.
        uiorMarkers.filter {
            it.uiorMarkerSlug == marker.uiorMarkerSlug
        }.forEach {
            uiorMapView.overlays.remove(it)
            uiorMarkers.remove(it)
        }
        uiorMarkers.add(marker)
        uiorMapView.overlays.add(marker)
    }
}
