/*
 * Receives trail row taps: a tap on the row passes only its slug, while a tap on the favorite
 * button passes the whole row data.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler

import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.TrailRecycler

interface TrailItemClickListener {
    fun onTrailClicked(trailSlug: String)
    fun onFavoriteFlagClicked(trailRecyclerData: TrailRecycler.TrailRecyclerData)
}
