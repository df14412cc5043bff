/*
 * Feeds related-content rows to a RecyclerView. The list given at construction is copied once into
 * the adapter's own items. Each row view is inflated from its binding, and every holder gets the
 * same click listener so taps reach it.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRelatedContentBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.model.RelatedContentRecyclerData

class RelatedContentAdapter(
    relatedContentList: List<RelatedContentRecyclerData>,
    private val listener: RelatedContentItemClickListener
) : RecyclerView.Adapter<RelatedContentViewHolder>() {

    /**
     * The adapter's own copy of the rows; later changes to the constructor's list are not seen
     * here.
     */
    private val items: MutableList<RelatedContentRecyclerData> = mutableListOf()

    init {
        updateList(relatedContentList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateList(list: List<RelatedContentRecyclerData>) {
        // Only called from init, when items is still empty, so this loop notifies nothing and the
        // insert loop below reports every position; for example, 3 rows give inserts at 0, 1 and
        // 2.
        items.indices.map { index -> notifyItemRemoved(index) }
        items.clear()
        items.addAll(list)
        items.indices.map { index -> notifyItemInserted(index) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedContentViewHolder {
        val binding = ItemRelatedContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RelatedContentViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RelatedContentViewHolder, position: Int) = holder.bind(items[position])
}
