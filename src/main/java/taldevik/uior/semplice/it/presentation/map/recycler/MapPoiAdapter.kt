package taldevik.uior.semplice.it.presentation.map.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taldevik.uior.semplice.it.presentation.map.databinding.ItemMapPoiBinding
import taldevik.uior.semplice.it.presentation.map.model.PoiRecyclerData

/**
 * Adapter for POI items in the map RecyclerView
 *
 * @param poiList List of PoiRecyclerData objects
 * @param listener Listener for click events
 */
class MapPoiAdapter(
    poiList: List<PoiRecyclerData>,
    private val listener: MapPoiItemClickListener
) : RecyclerView.Adapter<MapPoiViewHolder>() {

    /**
     * Backing list owned by the adapter; the constructor list is copied into it, so later changes
     * to the caller's list are not shown.
     */
    private val items: MutableList<PoiRecyclerData> = mutableListOf()

    init {
        updateList(poiList)
    }

    /**
     * @see [RecyclerView.Adapter]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPoiViewHolder {
        val binding = ItemMapPoiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapPoiViewHolder(binding, listener, this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MapPoiViewHolder, position: Int) {
        val isFirstElement = position == 0
        val isLastElement = position == itemCount - 1
        holder.bind(items[position], isFirstElement, isLastElement)
    }

    /**
     * Updates the list of POI items
     *
     * @param list List of PoiRecyclerData objects
     */
    private fun updateList(list: List<PoiRecyclerData>) {
        // Removals are sent for the old size before the list is cleared, so the counts the
        // RecyclerView sees stay consistent.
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
     * Synchronize all items in the recyclerview with the marker selection
     *
     * @param selectedMarkerSlug String
     */
    fun updateSelection(selectedMarkerSlug: String) {
        // -1 when no item has this slug; then no item is marked gone, and none is selected.
        val firstSelectedIndex = items.indexOfFirst { it.slug == selectedMarkerSlug }

        items.forEachIndexed { index, poiRecyclerData ->
            poiRecyclerData.isSelected = poiRecyclerData.slug == selectedMarkerSlug
            // Every item before the first match is gone. For a selection at index 3, items 0, 1
            // and 2 are gone and item 3 is selected.
            poiRecyclerData.isGone = firstSelectedIndex != -1 && index < firstSelectedIndex
            // Every row is rebound, because selection and gone state can change on any item, not
            // only the tapped one.
            notifyItemChanged(index)
        }
    }

    /**
     * Get the index of an item in the list
     *
     * @param slug String
     * @return Int
     */
    fun getItemPositionBySlug(slug: String): Int {
        // Returns -1 when no item has this slug.
        return items.indexOfFirst { it.slug == slug }
    }
}
