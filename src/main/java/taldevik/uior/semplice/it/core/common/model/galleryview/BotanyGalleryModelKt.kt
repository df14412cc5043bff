/*
 * Builds a BotanyGalleryModel from a Botany's items, passing the same list through unchanged.
 */
@file:JvmName("BotanyGalleryModelKt")

package taldevik.uior.semplice.it.core.common.model.galleryview

import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

fun Botany.toBotanyGalleryModel(): BotanyGalleryModel {
    return BotanyGalleryModel(this.items)
}
