/*
 * Shows a fixed list of optional stages in a RecyclerView, inflating one ItemOptionalStageBinding
 * row per item. The constructor list is copied into a private list through updateList.
 * onBindViewHolder hands each OptionalStageViewHolder its item and a flag for position 0, which
 * decides the row's top margin.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.informations.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import taldevik.uior.semplice.it.presentation.trails.databinding.ItemOptionalStageBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.model.OptionalStageRecyclerData

class OptionalStageAdapter(
    stages: List<OptionalStageRecyclerData>
) : RecyclerView.Adapter<OptionalStageViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; only updateList writes to it.
     */
    private val items = mutableListOf<OptionalStageRecyclerData>()

    init {
        updateList(stages)
    }

    /**
     * Reports old indices as removed, replaces the contents, then reports each new index as
     * inserted. In init the list is still empty, so only insertions go out.
     */
    private fun updateList(list: List<OptionalStageRecyclerData>) {
        items.indices.forEach {
            notifyItemRemoved(it)
        }

        items.clear()
        items.addAll(list)

        items.indices.forEach {
            notifyItemInserted(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionalStageViewHolder {
        val binding = ItemOptionalStageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionalStageViewHolder(binding)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: OptionalStageViewHolder, position: Int) {
        val isFirst = position == 0
        holder.bind(items[position], isFirst)
    }
}
