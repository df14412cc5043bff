/*
 * Wraps a list of BlurHash entries in a PhotoGalleryModel without copying it.
 */
@file:JvmName("PhotoGalleryModelKt")

package taldevik.uior.semplice.it.core.common.model.galleryview

import taldevik.uior.semplice.it.core.common.model.BlurHash

fun List<BlurHash>.toPhotoGalleryModel(): PhotoGalleryModel {
    return PhotoGalleryModel(this)
}
