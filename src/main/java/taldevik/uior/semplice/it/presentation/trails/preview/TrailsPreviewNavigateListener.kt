/*
 * Lets a host open a trail's details screen given the trail's slug.
 */
package taldevik.uior.semplice.it.presentation.trails.preview

interface TrailsPreviewNavigateListener {
    fun onNavigateToTrailsDetails(trailSlug: String)
}
