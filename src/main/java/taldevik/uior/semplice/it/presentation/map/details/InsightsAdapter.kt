/*
 * Renders each AdditionalInfo as an item_map_insight row through BaseAdapter, showing its link
 * title and passing its link URL to the optional listener when the row is tapped.
 */
package taldevik.uior.semplice.it.presentation.map.details

import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.ui.recycler.BaseAdapter
import taldevik.uior.semplice.it.presentation.map.R
import taldevik.uior.semplice.it.presentation.map.databinding.ItemMapInsightBinding

class InsightsAdapter(
	items: List<AdditionalInfo>,
	private val listener: PoiDetailsClickListener?
) : BaseAdapter<ItemMapInsightBinding, AdditionalInfo>(R.layout.item_map_insight, items) {

	override fun bind(binding: ItemMapInsightBinding, item: AdditionalInfo, position: Int) {
		// With a null listener the tap does nothing; the lambda captures this row's item, so each
		// bind resets it.
		binding.insightContainer.setOnClickListener { listener?.onInsightsLinkClicked(item.linkUrl) }
		binding.linkTitle.text = item.linkTitle
	}

}
