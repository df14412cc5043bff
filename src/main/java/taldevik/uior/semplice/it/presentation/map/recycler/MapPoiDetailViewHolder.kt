/*
 * Fills one card of the map's POI detail list from a MarkerDetailRecyclerData, showing its title,
 * its HTML description and a rounded thumbnail loaded through Coil. A tap on the card hands the
 * whole item to the listener, while the expand button hands over only its slug. Both click
 * handlers are set again on every bind, so a recycled holder reports the item it currently shows.
 */
package taldevik.uior.semplice.it.presentation.map.recycler

import android.text.Html
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.presentation.map.databinding.ItemMapPoiDetailBinding
import taldevik.uior.semplice.it.presentation.map.model.MarkerDetailRecyclerData

/**
 * ViewHolder for the map POI detail RecyclerView
 *
 * @param binding Binding for the layout
 * @param listener Listener for click events
 */
class MapPoiDetailViewHolder(
    private val binding: ItemMapPoiDetailBinding,
    private val listener: MapPoiItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MarkerDetailRecyclerData) {
        with(binding) {
            poiTitle.text = item.title
            // FROM_HTML_MODE_COMPACT turns markup such as bold text or line breaks into styled
            // text instead of showing the raw tags.
            poiDescription.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
            poiDescription.contentDescription = ContextCompat.getString(
                root.context,
                R.string.content_description_open_details
            )
            poiDetailContainer.setBackgroundResource(R.drawable.radius_white_18dp)

            poiDetailContainer.setOnClickListener {
                listener.onPoiDetailItemClicked(item)
            }
            expandButton.setOnClickListener {
                listener.onPoiOpenDetailItemClicked(item.slug)
            }

            poiImage.let { image ->
                val imageUrl: String? = item.thumbUrl
                val imageLoader = Coil.imageLoader(image.context)
                // The request loads straight into this ImageView and shows img_placeholder if
                // loading fails. The 8dp corner radius is converted to pixels for the device
                // density before rounding.
                val request = ImageRequest.Builder(image.context).data(imageUrl).target(image)
                    .apply {
                        crossfade(100)
                        error(R.drawable.img_placeholder)
                        transformations(
                            RoundedCornersTransformation(
                                image.dpToPx(8f).toFloat()
                            )
                        )
                    }
                    .build()
                // enqueue starts the load without blocking binding, and the image arrives later.
                imageLoader.enqueue(request)
            }
        }
    }
}
