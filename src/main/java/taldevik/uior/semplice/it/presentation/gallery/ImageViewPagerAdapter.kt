/*
 * Supplies ViewPager2 with one page per BlurHash item. Each bound page loads the item's image URL
 * with Coil into a zoomable image view, with rounded corners. If the load fails, the decoded
 * blur-hash bitmap is shown instead. Each page is also given the zoom listener passed to the
 * adapter.
 */
package taldevik.uior.semplice.it.presentation.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.ui.dpToPx
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder
import taldevik.uior.semplice.it.core.ui.imageview.ZoomGestureListener
import taldevik.uior.semplice.it.presentation.gallery.databinding.ItemImageBinding

/**
 * The listener is optional. With the default null, image views get no zoom callbacks.
 */
class ImageViewPagerAdapter(
    private val imageUrlList: List<BlurHash>,
    private val zoomGestureListener: ZoomGestureListener? = null
) : RecyclerView.Adapter<ImageViewPagerAdapter.ViewPagerViewHolder>() {

    override fun getItemCount(): Int {
        return imageUrlList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewPagerViewHolder {
        return ViewPagerViewHolder(
            ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.setData(imageUrlList[position])
    }

    /**
     * The holder is inner so that it can read the adapter's zoomGestureListener when binding.
     */
    inner class ViewPagerViewHolder constructor(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: BlurHash) {
            // The blur-hash bitmap is decoded on the calling thread every time a page is bound,
            // before the load starts.
            val placeholder = BlurHashDecoder.blurHashBitmap(
                itemView.resources,
                item.blurHash
            )
            binding.zoomableImageView.load(item.imageUrl) {
                // The decoded bitmap is used only as the error image, so it appears when the load
                // fails, not while loading.
                error(placeholder)
                transformations(RoundedCornersTransformation(binding.root.dpToPx(8f).toFloat()))
            }
            // The listener is reassigned on every bind, so a recycled view always reports to this
            // adapter's listener.
            binding.zoomableImageView.zoomGestureListener = zoomGestureListener
        }
    }
}
