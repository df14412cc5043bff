/*
 * Fills a preview of up to three image views from BlurHash items and reports taps through an
 * optional ImageGalleryListener. init lays out the gallery first and then sets the click
 * listeners. Each slot that has an item is shown and loaded with a blur-hash placeholder, with
 * corner rounding chosen from its index and the item count; the other slots are hidden. The first
 * view's horizontal weight is then set from the number of shown images.
 */
package taldevik.uior.semplice.it.core.ui.tools

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder
import taldevik.uior.semplice.it.core.ui.databinding.ToolImageGalleryPreviewBinding
import taldevik.uior.semplice.it.core.ui.dpToPx

class ImageGalleryPreviewPresenter(
    private val binding: ToolImageGalleryPreviewBinding,
    private val galleryItems: List<BlurHash>,
    private val listener: ImageGalleryListener? = null,
) {
    init {
        setupGallery()
        setClickListeners()
    }

    private fun setupGallery() {
        val images = listOf(binding.galleryImage1, binding.galleryImage2, binding.galleryImage3)

        images.forEachIndexed { index, imageView ->
            if (index < galleryItems.size) {
                imageView.visibility = View.VISIBLE
                loadImageWithBlurHash(imageView, galleryItems[index], getRoundCorners(index, galleryItems.size))
            } else {
                imageView.visibility = View.GONE
            }
        }

        // Passes the number of images shown: the item count, at most the three slots.
        adjustLayout(minOf(galleryItems.size, images.size))
    }

    /**
     * Each listener reports the whole item list, not just the shown three, along with its slot
     * index; with no listener a tap does nothing.
     */
    private fun setClickListeners() {
        val images = listOf(binding.galleryImage1, binding.galleryImage2, binding.galleryImage3)
        images.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                listener?.onImageGalleryClicked(galleryItems, index)
            }
        }
    }

    /**
     * Rounds corners by an 8 dp radius in the order top-left, top-right, bottom-left,
     * bottom-right. With three images, slot 0 gets top-left and bottom-left, slot 1 top-right and
     * slot 2 bottom-right.
     */
    private fun getRoundCorners(index: Int, imagesSize: Int): RoundedCornersTransformation {
        val radius = binding.root.dpToPx(8f).toFloat()

        return when (index) {
            0 -> if (imagesSize == 1) {
                RoundedCornersTransformation(radius, radius, radius, radius) // Single image: all corners
            } else {
                RoundedCornersTransformation(radius, 0f, radius, 0f) // Left corners
            }

            1 -> {
                if (imagesSize == 2) {
                    RoundedCornersTransformation(0f, radius, 0f, radius) // Two images: right corners rounded
                } else {
                    RoundedCornersTransformation(0f, radius, 0f, 0f)
                } // Top-right corner only
            }

            2 -> RoundedCornersTransformation(0f, 0f, 0f, radius) // Bottom-right corner only
            else -> RoundedCornersTransformation(0f, 0f, 0f, 0f) // No rounding
        }
    }

    /**
     * Changes only galleryImage1's weight: 1 for one or two images, 1.5 for three and 0 for none.
     * Assigning layoutParams back makes the view apply the change.
     */
    private fun adjustLayout(numberOfImages: Int) {
        val params = binding.galleryImage1.layoutParams as ConstraintLayout.LayoutParams

        params.horizontalWeight = when (numberOfImages) {
            1, 2 -> 1f
            3 -> 1.5f
            else -> 0f
        }

        binding.galleryImage1.layoutParams = params
    }

    private fun loadImageWithBlurHash(
        imageView: ImageView,
        galleryItem: BlurHash,
        transformation: RoundedCornersTransformation,
    ) {
        // Serves as both placeholder and error image, so a failed load keeps the blurred preview.
        val placeholder = BlurHashDecoder.blurHashBitmap(imageView.resources, galleryItem.blurHash)
        val imageUrl = galleryItem.imageUrl
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).apply {
                crossfade(700)
                placeholder(placeholder)
                error(placeholder)
                transformations(transformation)
            }
            .build()

        // Starts the request asynchronously; the image appears on the view once it finishes.
        imageLoader.enqueue(request)
    }
}
