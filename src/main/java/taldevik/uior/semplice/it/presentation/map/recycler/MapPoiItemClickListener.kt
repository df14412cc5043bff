/*
 * Callbacks the map screen implements to learn which POI button, detail card or expand button was
 * tapped; the holders in this package call them from their click handlers.
 */
package taldevik.uior.semplice.it.presentation.map.recycler

import taldevik.uior.semplice.it.presentation.map.model.MarkerDetailRecyclerData
import taldevik.uior.semplice.it.presentation.map.model.PoiRecyclerData

/**
 * Listener for POI items in the map RecyclerView
 */
interface MapPoiItemClickListener {
    fun onPoiItemClicked(poiData: PoiRecyclerData)
    fun onPoiOpenDetailItemClicked(poiSlug: String)
    fun onPoiDetailItemClicked(poiData: MarkerDetailRecyclerData)
}
