/*
 * Turns a flat list of trail data into a sectioned list for a RecyclerView. Favorites come first
 * under their own header, then the remaining trails under a second header, and a group with no
 * trails gets no header. updateList rebuilds the private items list and refreshes the whole view.
 * getItemViewType uses layout resource ids as view types, and onCreateViewHolder and
 * onBindViewHolder map those ids back to the header or trail holder. Trail holders receive the
 * click listener given to the constructor.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemTrailBinding
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemTrailHeaderBinding
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview.TrailRecycler

class TrailsAdapter(
    trailsList: List<TrailRecycler.TrailRecyclerData>,
    private val trailItemClickListener: TrailItemClickListener,
) : RecyclerView.Adapter<TrailsViewHolder>() {

    /**
     * Rows as displayed, headers included, so positions here are adapter positions rather than
     * indices into the input list.
     */
    private val items: MutableList<TrailRecycler> = mutableListOf()
    /**
     * Last list given to updateList, kept so an equal list can skip the rebuild.
     */
    private var oldItems: List<TrailRecycler.TrailRecyclerData> = emptyList()

    init {
        updateList(trailsList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<TrailRecycler.TrailRecyclerData>): Boolean {
        // List equality compares element by element with equals, so an equal list returns false
        // and triggers no refresh.
        if (list == oldItems)
            return false
        oldItems = list
        items.clear()
        // partition keeps input order within each group; e.g. [A fav, B, C fav] becomes
        // Header(favorite), A, C, Header(all), B.
        val (favoriteItemsData, notFavoriteItemsData) = list.partition { it.isFavorite }
        if (favoriteItemsData.isNotEmpty()) {
            items.add(TrailRecycler.TrailRecyclerHeader(R.string.trails_favorite_header))
            items.addAll(favoriteItemsData)
        }
        if (notFavoriteItemsData.isNotEmpty()) {
            items.add(TrailRecycler.TrailRecyclerHeader(R.string.trails_all_header))
            items.addAll(notFavoriteItemsData)
        }
        // Refreshes the whole list, since no diff against the previous rows is computed.
        notifyDataSetChanged()
        return true
    }

    /**
     * Matches on slug, so a row is found even if its other fields changed. Returns -1 for null or
     * when no row matches, because indexOf(null) finds nothing in a list of non-null rows.
     */
    fun getItemPosition(item: TrailRecycler.TrailRecyclerData?): Int {
        return if (item != null) {
            this.items.indexOf(
                this.items.find {
                    it is TrailRecycler.TrailRecyclerData && it.slug == item.slug
                },
            )
        } else {
            -1
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TrailRecycler.TrailRecyclerData -> R.layout.item_trail
            is TrailRecycler.TrailRecyclerHeader -> R.layout.item_trail_header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrailsViewHolder {
        return when (viewType) {
            R.layout.item_trail_header ->
                TrailsViewHolder.HeaderViewHolder(
                    ItemTrailHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            R.layout.item_trail ->
                TrailsViewHolder.ItemTrailViewHolder(
                    ItemTrailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    trailItemClickListener,
                )
            else -> {
                // Reached only if a view type other than the two layout ids arrives.
                throw IllegalArgumentException("Invalid ViewType Provided")
            }
        }
    }

    override fun onBindViewHolder(holder: TrailsViewHolder, position: Int) {
        when (holder) {
            is TrailsViewHolder.HeaderViewHolder -> {
                // Only a header at position 0 counts as top. The second header can never sit at 0,
                // because a header is added only for a non-empty group, so at least one row
                // precedes it.
                val isTopHeader = position == 0
                val data = items[position] as TrailRecycler.TrailRecyclerHeader
                holder.bind(data, isTopHeader)
            }
            is TrailsViewHolder.ItemTrailViewHolder -> {
                val data = items[position] as TrailRecycler.TrailRecyclerData
                holder.bind(data)
            }
        }
    }
}
