package taldevik.uior.semplice.it.core.ui.tools

import taldevik.uior.semplice.it.core.common.model.BlurHash

/**
 * Receives the full gallery list and the index of the tapped image.
 */
interface ImageGalleryListener {
    fun onImageGalleryClicked(photosGallery: List<BlurHash>, clickedPosition: Int)
}
