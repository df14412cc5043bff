/*
 * Shows one related-content row. bind sets the title, the description and the link icon, and
 * routes taps to the listener when the row has a link. It also starts an async SVG icon load and
 * keeps its job so that a rebind can cancel it.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.recycler

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import taldevik.uior.semplice.it.core.ui.tools.loadSvgFromUrl
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemRelatedContentBinding
import taldevik.uior.semplice.it.presentation.trails.details.pages.suggestions.model.RelatedContentRecyclerData

class RelatedContentViewHolder(
    private val binding: ItemRelatedContentBinding,
    private val listener: RelatedContentItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Icon load of the row bound last; null until a row with an SVG icon is bound.
     */
    private var iconJob: Job? = null

    fun bind(item: RelatedContentRecyclerData) {
        binding.titleTextView.text = item.title
        // A null description hides its view; the text set below then clears it too.
        binding.descriptionTextView.isVisible = item.description != null
        binding.openImage.isVisible = item.externalUrl != null
        binding.descriptionTextView.text = item.description

        if (item.externalUrl != null) {
            binding.relatedContentItemContainer.setOnClickListener { listener.onRelatedContentItemClicked(item.externalUrl) }
        } else {
            // A recycled holder must not keep the link of the row it showed before.
            binding.relatedContentItemContainer.setOnClickListener(null)
        }

        // Only SVG icons are loaded; anything else hides the image. A load still running for the
        // row this holder showed before is cancelled.
        iconJob?.cancel()
        val iconUrl = item.iconUrl
        // The check is a case-sensitive suffix match, so "icon.SVG" hides the image.
        if (iconUrl != null && iconUrl.endsWith("svg")) {
            // The scope runs on the main thread and is tied to no lifecycle, so only the cancel
            // above stops it.
            iconJob = CoroutineScope(Dispatchers.Main).launch {
                val svgDrawable = loadSvgFromUrl(binding.root.context, iconUrl, cornerRadiusDp = 8f)
                // If the loader returns no drawable, the image is hidden instead.
                svgDrawable?.let {
                    binding.relatedContentImage.setImageDrawable(svgDrawable)
                    binding.relatedContentImage.isVisible = true
                } ?: run {
                    binding.relatedContentImage.isVisible = false
                }
            }
        } else {
            binding.relatedContentImage.isVisible = false
        }
    }
}
