/*
 * Callback invoked with the marker after a click is handled.
 */
package taldevik.uior.semplice.it.widget.map.marker

interface UiorMarkerClickListener {
    fun onUiorMarkerClicked(uiorMarker: UiorMarker)
}
