/*
 * Callbacks for taps in POI details, carrying an insight link URL or a Botany entry.
 */
package taldevik.uior.semplice.it.presentation.map.details

import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

interface PoiDetailsClickListener {

	fun onInsightsLinkClicked(link: String)

	fun onBotanyClicked(botany: Botany)
}
