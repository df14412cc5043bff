/*
 * Converts a nullable list of NetworkImageGallery into BlurHash values.
 */
package taldevik.uior.semplice.it.data.trails.model

import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.mapper.toBlurHash
import taldevik.uior.semplice.it.core.network.model.trail.NetworkImageGallery

fun List<NetworkImageGallery?>?.toListOfBlurHash(): List<BlurHash> {
    // A null list gives an empty list, and null entries or entries without a galleryItem are
    // dropped.
    return this?.mapNotNull { imageGallery -> imageGallery?.galleryItem?.toBlurHash() } ?: emptyList()
}
