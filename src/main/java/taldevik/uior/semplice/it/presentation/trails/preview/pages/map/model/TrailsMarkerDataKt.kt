/*
 * Converts trail previews into marker data, copying the slug and coordinates and capitalizing the
 * title's first letter.
 */
@file:JvmName("TrailsMarkerDataKt")

package taldevik.uior.semplice.it.presentation.trails.preview.pages.map.model

import java.util.Locale
import taldevik.uior.semplice.it.core.common.model.trail.TrailPreview

fun TrailPreview.toTrailsMarkerData(): TrailsMarkerData {
    val title =
        title.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.ROOT)
            } else {
                it.toString()
            }
        }

    return TrailsMarkerData(
        slug = slug,
        title = title,
        lat = lat,
        lng = lng,
        svgIcUrl = "",
    )
}

fun List<TrailPreview>.toListOfTrailsMarkerData(): List<TrailsMarkerData> = map { it.toTrailsMarkerData() }
