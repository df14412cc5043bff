/*
 * Callback that the map view calls after each of its layout passes.
 */
package taldevik.uior.semplice.it.widget.map

interface UiorMapViewLayoutListener {
    fun onUiorMapLayout()
}
