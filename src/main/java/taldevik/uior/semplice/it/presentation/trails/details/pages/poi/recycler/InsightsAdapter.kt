package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.recycler

import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.ui.recycler.BaseAdapter
import taldevik.uior.semplice.it.presentation.trails.R
import taldevik.uior.semplice.it.presentation.trails.databinding.ItemInsightBinding

/**
 * Binds each AdditionalInfo to item_insight; the whole container is the tap target, so the link
 * title view needs no click handling of its own.
 */
class InsightsAdapter(
    items: List<AdditionalInfo>,
    // listener that listens for events during links to additional resources
    private val listener: PoiItemClickListener
) : BaseAdapter<ItemInsightBinding, AdditionalInfo>(
    R.layout.item_insight,
    items
) {
    /**
     * The click lambda captures this item, so rebinding a recycled row replaces the listener and a
     * tap never reports a stale link.
     */
    override fun bind(binding: ItemInsightBinding, item: AdditionalInfo, position: Int) {
        // forward the link URL of the tapped insight to the listener
        binding.insightContainer.setOnClickListener { listener.onInsightsLinkClicked(item.linkUrl) }
        // set the link title
        binding.linkTitle.setText(item.linkTitle)
    }
}
