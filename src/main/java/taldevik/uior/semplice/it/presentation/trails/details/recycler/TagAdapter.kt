/*
 * Shows a list of tag items, copied in when the adapter is built, as item_radio rows in a
 * RecyclerView. Each row is bound by TagViewHolder, which is told whether its position is first or
 * last so that only the ends of the row get the wider outer margin.
 */
package taldevik.uior.semplice.it.presentation.trails.details.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRadioBinding
import taldevik.uior.semplice.it.presentation.trails.details.model.TagRecyclerData

class TagAdapter(
    tags: List<TagRecyclerData>
) : RecyclerView.Adapter<TagViewHolder>() {

    private val items: MutableList<TagRecyclerData> = mutableListOf()

    init {
        updateList(tags)
    }

    /**
     * Sends one removal notice per old index, then one insertion notice per new index. When called
     * from init, items is still empty, so only insertions are sent.
     */
    private fun updateList(list: List<TagRecyclerData>) {
        items.forEachIndexed { index, _ ->
            notifyItemRemoved(index)
        }
        items.clear()
        items.addAll(list)
        items.forEachIndexed { index, _ ->
            notifyItemInserted(index)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val isFirstElement = position == 0
        // With a single tag, position 0 is both first and last, so it gets the 12 margin on both
        // sides.
        val isLastElement = position == items.size - 1
        holder.bind(
            item = items[position],
            isFirstElement = isFirstElement,
            isLastElement = isLastElement
        )
    }
}
