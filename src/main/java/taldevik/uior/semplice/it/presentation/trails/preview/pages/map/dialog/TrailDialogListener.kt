/*
 * Gets the slug of the trail whose details button was tapped.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.map.dialog

interface TrailDialogListener {
    fun onSeeDetailClicked(trailSlug: String)
}
