/*
 * Fills a gallery preview of up to four image views from a list of BlurHash items, choosing the
 * layout once in init by list size. An empty list shows only the first view, with a static
 * placeholder drawable. One to three items show that many views, and four or more show all four
 * views with the first four items. Each shown view is filled by loadImageWithBlurHash, which
 * decodes the item's blur hash as a placeholder and enqueues a Coil request.
 */
package taldevik.uior.semplice.it.core.ui.tools

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder
import taldevik.uior.semplice.it.core.ui.databinding.ToolBotanyGalleryPreviewBinding
import taldevik.uior.semplice.it.core.ui.dpToPx

class BotanyGalleryPreviewPresenter(
    private val binding: ToolBotanyGalleryPreviewBinding,
    private val galleryItems: List<BlurHash>,
) {

    /**
     * Runs only at construction, so a different list needs a new presenter.
     */
    init {
        if (galleryItems.isEmpty()) {
            setNoImages()
        } else if (galleryItems.size == 1) {
            setOneImage()
        } else if (galleryItems.size == 2) {
            setTwoImages()
        } else if (galleryItems.size == 3) {
            setThreeImages()
        } else {
            // Reached for four or more items, so any items after the fourth are never shown.
            setFourImages()
        }
    }

    /**
     * Keeps the first slot visible so the preview is not blank, and loads nothing over the bundled
     * placeholder.
     */
    private fun setNoImages() {
        binding.galleryImage1.visibility = View.VISIBLE
        binding.galleryImage2.visibility = View.GONE
        binding.galleryImage3.visibility = View.GONE
        binding.galleryImage4.visibility = View.GONE
        binding.galleryImage1.setImageResource(R.drawable.img_placeholder)
    }

    private fun setOneImage() {
        binding.galleryImage1.visibility = View.VISIBLE
        binding.galleryImage2.visibility = View.GONE
        binding.galleryImage3.visibility = View.GONE
        binding.galleryImage4.visibility = View.GONE
        loadImageWithBlurHash(binding.galleryImage1, galleryItems[0])
    }

    private fun setTwoImages() {
        binding.galleryImage1.visibility = View.VISIBLE
        binding.galleryImage2.visibility = View.VISIBLE
        binding.galleryImage3.visibility = View.GONE
        binding.galleryImage4.visibility = View.GONE
        loadImageWithBlurHash(binding.galleryImage1, galleryItems[0])
        loadImageWithBlurHash(binding.galleryImage2, galleryItems[1])
    }

    private fun setThreeImages() {
        binding.galleryImage1.visibility = View.VISIBLE
        binding.galleryImage2.visibility = View.VISIBLE
        binding.galleryImage3.visibility = View.VISIBLE
        binding.galleryImage4.visibility = View.GONE
        loadImageWithBlurHash(binding.galleryImage1, galleryItems[0])
        loadImageWithBlurHash(binding.galleryImage2, galleryItems[1])
        loadImageWithBlurHash(binding.galleryImage3, galleryItems[2])
    }

    private fun setFourImages() {
        binding.galleryImage1.visibility = View.VISIBLE
        binding.galleryImage2.visibility = View.VISIBLE
        binding.galleryImage3.visibility = View.VISIBLE
        binding.galleryImage4.visibility = View.VISIBLE
        loadImageWithBlurHash(binding.galleryImage1, galleryItems[0])
        loadImageWithBlurHash(binding.galleryImage2, galleryItems[1])
        loadImageWithBlurHash(binding.galleryImage3, galleryItems[2])
        loadImageWithBlurHash(binding.galleryImage4, galleryItems[3])
    }

    /**
     * All four corner radii default to 10 dp and go through dpToPx before Coil rounds the image;
     * no caller here overrides them.
     */
    private fun loadImageWithBlurHash(
        imageView: ImageView,
        galleryItem: BlurHash,
        topLeftRoundCorner: Float = 10f,
        topRightRoundCorner: Float = 10f,
        bottomLeftRoundCorner: Float = 10f,
        bottomRightRoundCorner: Float = 10f,
    ) {
        // The decoded blur hash is both the placeholder and the error image, so a failed URL still
        // leaves the blurred preview.
        val placeHolder = BlurHashDecoder.blurHashBitmap(imageView.resources, galleryItem.blurHash)
        val imageUrl = galleryItem.imageUrl
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).apply {
                crossfade(700)
                placeholder(placeHolder)
                error(placeHolder)
                transformations(
                    RoundedCornersTransformation(
                        topLeft = imageView.dpToPx(topLeftRoundCorner).toFloat(),
                        topRight = imageView.dpToPx(topRightRoundCorner).toFloat(),
                        bottomLeft = imageView.dpToPx(bottomLeftRoundCorner).toFloat(),
                        bottomRight = imageView.dpToPx(bottomRightRoundCorner).toFloat(),
                    ),
                )
            }.build()

        // enqueue returns at once, and the loader sets the image on the target view when the
        // request finishes.
        imageLoader.enqueue(request)
    }
}
