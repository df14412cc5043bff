/*
 * Binds each BotanyItem to one ViewPager2 page. The description is rendered from backend HTML, and
 * the image is loaded through Coil's shared loader into a zoomable view. A rounded-corner
 * transformation is applied, and a BlurHash bitmap serves as the error image. The optional zoom
 * listener is forwarded to each page's image view so the hosting screen can react to zoom changes.
 */
package taldevik.uior.semplice.it.presentation.botany

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.BotanyItem
import taldevik.uior.semplice.it.core.ui.adjustBackendHTML
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder
import taldevik.uior.semplice.it.core.ui.imageview.ZoomGestureListener
import taldevik.uior.semplice.it.presentation.botany.databinding.ItemBotanyBinding

/**
 * ViewPagerAdapter used to represent the individual item in viewPager.
 *
 * @param botanyList the list of plants with their description and image.
 * @param zoomGestureListener this listener is used to comunicate when the image is zoomed and so
 * prevent the viewPager to change page when the user master the zooming scrolling.
 */
class BotanyViewPagerAdapter(
    private val botanyList: List<BotanyItem>, private val zoomGestureListener: ZoomGestureListener? = null,
) : RecyclerView.Adapter<BotanyViewPagerAdapter.ViewPagerViewHolder>() {

    /**
     * Declared inner so setData can reach the adapter's zoomGestureListener.
     */
    inner class ViewPagerViewHolder(private val binding: ItemBotanyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(item: BotanyItem) {
            with(binding) {
                // An empty description hides the text view, but its text is still set from the
                // same string.
                plantDescription.visibility = if (item.description != "") View.VISIBLE else View.GONE
                plantDescription.text = Html.fromHtml(
                    item.description.adjustBackendHTML(),
                    Html.FROM_HTML_MODE_COMPACT
                )
                if (item.imageUrl != "") {
                    zoomableImageView.visibility = View.VISIBLE
                    // The BlurHash bitmap is decoded on every bind that has an image URL, before
                    // the request is queued.
                    val placeholder =
                        BlurHashDecoder.blurHashBitmap(itemView.resources, item.blurHash)
                    val imageLoader = Coil.imageLoader(zoomableImageView.context)
                    val requestBuilder = ImageRequest.Builder(zoomableImageView.context)
                        .data(item.imageUrl)
                        .target(zoomableImageView)
                    // An 8 dp radius converted to pixels for the current density, then passed to
                    // the transformation as a float.
                    val cornerRadius = root.dpToPx(8f)
                    // The decoded bitmap is set only as the error image, so it appears when
                    // loading fails, not while the request is in flight.
                    requestBuilder.error(placeholder)
                    requestBuilder.transformations(RoundedCornersTransformation(cornerRadius.toFloat()))
                    imageLoader.enqueue(requestBuilder.build())
                    // The listener is attached only on pages that show an image.
                    binding.zoomableImageView.zoomGestureListener = zoomGestureListener
                } else {
                    zoomableImageView.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return botanyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        return ViewPagerViewHolder(
            ItemBotanyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        // Positions run from 0 to getItemCount() - 1, so they index botanyList directly.
        holder.setData(botanyList[position])
    }
}
