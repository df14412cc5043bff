/*
 * Callbacks for zoom-button clicks, which receive zoomStep even when the zoom limits stop the
 * zoom.
 */
package taldevik.uior.semplice.it.widget.map.tools

interface UiorMapZoomButtonsListener {
    fun onZoomInClicked(zoomStep: Double)

    fun onZoomOutClicked(zoomStep: Double)
}
