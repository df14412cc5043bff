/*
 * Converts StagePoi, OptionalPoi and CategoryPoi into DialogPoiData by copying the same ten fields
 * by name, so a details dialog can take any of them as one Parcelable type. Each nullable field
 * passes through unchanged, staying null when the source has none.
 */
package taldevik.uior.semplice.it.presentation.map.model

import taldevik.uior.semplice.it.core.common.model.map.CategoryPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi

fun StagePoi.toDialogPoiData() = DialogPoiData(
	slug = slug,
	thumbUrl = thumbUrl,
	title = title,
	description = description,
	lat = lat,
	lng = lng,
	audioGuide = audioGuide,
	imageGallery = imageGallery,
	botany = botany,
	additionalInfo = additionalInfo
)

fun OptionalPoi.toDialogPoiData() = DialogPoiData(
	slug = slug,
	thumbUrl = thumbUrl,
	title = title,
	description = description,
	lat = lat,
	lng = lng,
	audioGuide = audioGuide,
	imageGallery = imageGallery,
	botany = botany,
	additionalInfo = additionalInfo
)

fun CategoryPoi.toDialogPoiData() = DialogPoiData(
	slug = slug,
	thumbUrl = thumbUrl,
	title = title,
	description = description,
	lat = lat,
	lng = lng,
	audioGuide = audioGuide,
	imageGallery = imageGallery,
	botany = botany,
	additionalInfo = additionalInfo
)
