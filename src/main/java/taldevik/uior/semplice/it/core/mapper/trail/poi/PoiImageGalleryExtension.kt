/*
 * Maps a network POI image gallery to the common model using the blur-hash mapper.
 */
package taldevik.uior.semplice.it.core.mapper.trail.poi

import taldevik.uior.semplice.it.core.common.model.trail.poi.PoiImageGallery
import taldevik.uior.semplice.it.core.mapper.toBlurHash
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkPoiImageGallery

/**
 * A null item list becomes empty, and null entries are skipped.
 */
fun NetworkPoiImageGallery.toPoiImageGallery() = PoiImageGallery(
    items = this.items?.mapNotNull {
        it?.toBlurHash()
    } ?: mutableListOf(),
    note = this.note.orEmpty()
)
