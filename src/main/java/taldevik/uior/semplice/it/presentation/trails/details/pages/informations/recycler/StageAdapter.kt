/*
 * Shows the ordered stages of a trail in a RecyclerView with one ItemStageBinding row per item.
 * The constructor list is copied into a private list through updateList. Unlike the other stage
 * adapters, onBindViewHolder also tells StageViewHolder whether a row is the last one, which
 * switches that row's label to an icon.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.presentation.trails.databinding.ItemStageBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.StageRecyclerData

class StageAdapter(
    stages: List<StageRecyclerData>
) : RecyclerView.Adapter<StageViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; only updateList changes it.
     */
    private val items = mutableListOf<StageRecyclerData>()

    init {
        updateList(stages)
    }

    /**
     * Reports old indices as removed, swaps the contents, then reports each new index as inserted.
     * From init the list is empty, so only insertions are sent.
     */
    private fun updateList(list: List<StageRecyclerData>) {
        items.indices.forEach {
            notifyItemRemoved(it)
        }

        items.clear()
        items.addAll(list)

        items.indices.forEach {
            notifyItemInserted(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
        val binding = ItemStageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StageViewHolder(binding)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        val isFirst = position == 0
        // With a single item, position 0 is both first and last, so the holder gets true for both
        // flags.
        val isLast = position == itemCount - 1
        holder.bind(items[position], isFirst, isLast)
    }
}
