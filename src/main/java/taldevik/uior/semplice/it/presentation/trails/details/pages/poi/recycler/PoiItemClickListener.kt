package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler

import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

/**
 * Used to listen for user click actions occurring on a [PoiAdapter]
 */
interface PoiItemClickListener {
    // called on user clicked on a Botany Card on a PoiRecycler
    fun onBotanyClicked(botany: Botany)
    // called on user clicked on an Insight Card on a PoiRecycler
    fun onInsightsLinkClicked(link: String)
}
