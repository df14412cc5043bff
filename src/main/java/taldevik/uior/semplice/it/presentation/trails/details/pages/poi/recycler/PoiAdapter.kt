package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taldevik.uior.semplice.it.core.ui.tools.ImageGalleryListener
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemPoiBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model.PoiRecyclerData

/**
 * Keeps its own copy of the list, so later changes to the caller's list are not shown until the
 * items are replaced.
 */
class PoiAdapter(
    poiList: List<PoiRecyclerData>,
    // listener of events fired from PoiViewHolders
    private val poiItemListener: PoiItemClickListener,
    // the ImageGalleryListener used to further transmit events related to the photogallery
    private val imageGalleryListener: ImageGalleryListener,
    // Handler passed on to the PoiViewHolders
    private val handler: Handler
) : RecyclerView.Adapter<PoiViewHolder>() {

    // the list of items to display in the recycler
    private val items: MutableList<PoiRecyclerData> = mutableListOf()

    init {
        updateList(poiList)
    }

    // updates the list of items in the recycler
    private fun updateList(list: List<PoiRecyclerData>) {
        // Every removal is notified at the index it had before the clear, so the sequence does not
        // match a shrinking list; notifying one range would keep the indices consistent.
        var position = 0
        while (position < items.size) {
            notifyItemRemoved(position)
            position++
        }
        items.clear()
        items.addAll(list)
        // Insertions are notified in ascending order, so each index is valid against the list
        // grown so far; for three items this sends 0, 1, 2.
        position = 0
        while (position < items.size) {
            notifyItemInserted(position++)
        }
    }

    /**
     * Marks only the POI whose slug matches as playing and forces every other audio guide to not
     * playing, so at most one row shows an active player.
     */
    fun updatePlaying(poiSlug: String, isPlaying: Boolean = true) {
        items.forEachIndexed { index, item ->
            with(item) {
                when (slug) {
                    // update the current POI AudioGuide isPlaying property
                    poiSlug -> audioGuide?.let { it.isPlaying = isPlaying }
                    else -> audioGuide?.let { it.isPlaying = false }
                }
                // Only expanded rows are redrawn, since collapsed rows do not show the player
                // state; a collapsed row picks up the new flag on its next bind.
                if (isExpanded) notifyItemChanged(index)
            }
        }
    }

    // inflate the layout for a single item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        return PoiViewHolder(
            ItemPoiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            this,
            poiItemListener,
            imageGalleryListener,
            handler
        )
    }

    // return the number of items in the list
    override fun getItemCount(): Int = items.size

    // bind a PoiRecyclerData object to the item layout
    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        // First and last flags are computed per bind, so after inserts or removals the rows that
        // change position need rebinding to update them.
        val isFirst = position == 0
        val isLast = position == itemCount - 1
        holder.bind(items[position], isFirst, isLast)
    }
}
