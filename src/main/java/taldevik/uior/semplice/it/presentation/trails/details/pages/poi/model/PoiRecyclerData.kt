/*
 * Holds one point-of-interest row for the list, with optional gallery, audio guide, botany and
 * insight sections.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.common.model.trail.poi.PoiImageGallery
import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany

/**
 * isExpanded is the only mutable field. number is the position passed in by the list converter.
 */
data class PoiRecyclerData(
    val number: Int,
    val slug: String,
    val thumbUrl: String,
    val title: String,
    val description: String,
    val imageGallery: PoiImageGallery?,
    val audioGuide: AudioGuideRecyclerData?,
    val botany: Botany?,
    val insights: List<AdditionalInfo>?,
    var isExpanded: Boolean,
)
