package taldevik.uior.semplice.it.presentation.map.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taldevik.uior.semplice.it.presentation.map.databinding.ItemMapPoiDetailBinding
import taldevik.uior.semplice.it.presentation.map.model.MarkerDetailRecyclerData

/**
 * Adapter for the map POI detail RecyclerView
 *
 * @param poiDetailsList List of POI details
 * @param listener Listener for click events
 */
class MapPoiDetailAdapter(
    poiDetailsList: List<MarkerDetailRecyclerData>,
    private val listener: MapPoiItemClickListener
) : RecyclerView.Adapter<MapPoiDetailViewHolder>() {

    /**
     * Backing list owned by the adapter; the constructor list is copied into it.
     */
    private val items: MutableList<MarkerDetailRecyclerData> = mutableListOf()

    init {
        updateList(poiDetailsList)
    }

    /**
     * @see [RecyclerView.Adapter]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPoiDetailViewHolder {
        val binding = ItemMapPoiDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapPoiDetailViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MapPoiDetailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Updates the list of POI details
     *
     * @param list List of POI details
     */
    private fun updateList(list: List<MarkerDetailRecyclerData>) {
        // Removals are sent for the old size before clearing, then one insertion for each new
        // item.
        for (i in items.indices) {
            notifyItemRemoved(i)
        }
        items.clear()
        items.addAll(list)
        for (i in items.indices) {
            notifyItemInserted(i)
        }
    }

    /**
     * Get the index of an item in the list
     *
     * @param slug String
     * @return Int
     */
    fun getItemPositionBySlug(slug: String): Int {
        // Returns -1 when no item has this slug, so callers must check before scrolling.
        return items.indexOfFirst { it.slug == slug }
    }
}
