/*
 * Holds one point of interest for the map: its display text, coordinates, icon and optional audio
 * guide, gallery, botany and extra info. Its category slugs decide whether toListOfCategoryPoi
 * keeps it.
 */
package taldevik.uior.semplice.it.core.common.model.map

import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.common.model.trail.poi.AudioGuide
import taldevik.uior.semplice.it.core.common.model.trail.poi.PoiImageGallery
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

/**
 * categoryType may hold several slugs, and the filters match them after trimming and lowercasing.
 */
data class CategoryPoi(
    val slug: String,
    val thumbUrl: String,
    val title: String,
    val description: String,
    val lat: Double,
    val lng: Double,
    val audioGuide: AudioGuide?,
    val imageGallery: PoiImageGallery?,
    val botany: Botany?,
    val additionalInfo: List<AdditionalInfo>?,
    val categoryType: List<CategoryType>,
    val iconUrl: String,
    val externalLink: String?,
)
