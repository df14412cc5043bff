/*
 * Draws one numbered POI button with its two connecting arrows, using a PoiRecyclerData and
 * position flags supplied by the adapter. The first item also shows a start container. The last
 * item shows an end border piece and a fixed last-POI icon, while every other item gets a circle
 * drawable built at bind time with its number as text. A click first asks the adapter to recompute
 * isSelected and isGone on every item and rebind them, then notifies the listener.
 */
package taldevik.uior.semplice.it.presentation.map.recycler

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import taldevik.uior.semplice.it.presentation.map.R
import taldevik.uior.semplice.it.presentation.map.databinding.ItemMapPoiBinding
import taldevik.uior.semplice.it.presentation.map.model.PoiRecyclerData
import taldevik.uior.semplice.it.widget.map.createCircleMarkerDrawable
import taldevik.uior.semplice.it.core.common.R as CommonR

/**
 * ViewHolder for POI items in the map RecyclerView
 *
 * @param binding Binding for the item
 * @param listener Listener for click events
 * @param adapter Adapter for the RecyclerView
 */
class MapPoiViewHolder(
    private val binding: ItemMapPoiBinding,
    private val listener: MapPoiItemClickListener,
    private val adapter: MapPoiAdapter
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PoiRecyclerData, isFirstElement: Boolean, isLastElement: Boolean) {
        val context = binding.root.context

        //Handles first POI visibility
        binding.startPoiContainer.isVisible = isFirstElement

        // The adapter changes the same object this holder was bound with, so the listener already
        // sees isSelected true for the tapped item.
        binding.poiButton.setOnClickListener {
            adapter.updateSelection(item.slug)
            listener.onPoiItemClicked(item)
        }

        //Sets content description of vector drawable based on poi status and number
        val contentDescription = if (item.isSelected) context.getString(
            R.string.content_description_poi_is_selected,
            item.poiNumber.toString()
        ) else context.getString(
            R.string.content_description_go_to_poi,
            item.poiNumber.toString()
        )
        binding.poiButton.contentDescription = contentDescription

        // For the last item poiDrawable is a resource id (Int), and for the others it is a
        // Drawable. The casts below must follow the same isLastElement branch.
        val poiDrawable = if (isLastElement) {
            //handles ending POI last element visibility
            binding.endPoiBorderCorrection.isVisible = true
            if (item.isSelected) {
                R.drawable.ic_last_poi_selected
            } else {
                R.drawable.ic_last_poi_not_selected
            }
        } else {
            // This is reset explicitly so that a recycled holder that last showed the final item
            // does not keep the end piece visible.
            binding.endPoiBorderCorrection.isVisible = false

            if (item.isSelected) {
                createCircleMarkerDrawable(context,
                    radiusDp = 19f,
                    circleColor = context.getColor(CommonR.color.light_green),
                    borderColor = context.getColor(CommonR.color.purple),
                    text = item.poiNumber.toString(),
                    textColor = context.getColor(CommonR.color.purple),
                    textSizeDp = 18f,
                    textStyleResId = CommonR.style.WorkSans
                )
            } else {
                createCircleMarkerDrawable(context,
                    radiusDp = 19f,
                    circleColor = context.getColor(CommonR.color.purple),
                    borderColor = context.getColor(CommonR.color.white),
                    text = item.poiNumber.toString(),
                    textSizeDp = 14f,
                    textStyleResId = CommonR.style.Avenue
                )
            }
        }

        binding.poiButton.run {
            if (isLastElement) {
                setImageResource(poiDrawable as Int)
            } else {
                // A transparent background lets only the circle drawable show.
                setBackgroundColor(context.getColor(CommonR.color.transparent))
                setImageDrawable(poiDrawable as? Drawable)
            }
        }

        //handles color switching for arrows
        with(binding) {
            // The adapter marks the items before the selected one as gone, so arrows are green
            // from the start up to the selection. For example, selecting index 2 turns the arrows
            // of items 0, 1 and 2 green and leaves the later ones purple.
            if (item.isSelected || item.isGone) {
                arrow1.setImageResource(R.drawable.ic_green_arrow)
                arrow2.setImageResource(R.drawable.ic_green_arrow)
            } else {
                arrow1.setImageResource(R.drawable.ic_purple_arrow)
                arrow2.setImageResource(R.drawable.ic_purple_arrow)
            }
        }

    }
}
