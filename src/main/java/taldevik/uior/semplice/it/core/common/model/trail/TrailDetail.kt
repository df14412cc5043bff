/*
 * Carries one trail's full data as a Parcelable for passing between Android components: summary
 * fields, map geometry kept as a string, point-of-interest lists, an image gallery and optional
 * extras.
 */
package taldevik.uior.semplice.it.core.common.model.trail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import taldevik.uior.semplice.it.core.common.model.BlurHash
import taldevik.uior.semplice.it.core.common.model.Weather
import taldevik.uior.semplice.it.core.common.model.trail.poi.OptionalPoi
import taldevik.uior.semplice.it.core.common.model.trail.poi.StagePoi

/**
 * isFavorite is the only mutable field, and data-class equals and hashCode include it, so toggling
 * it changes equality. The last three fields may be null; the lists may not.
 */
@Parcelize
data class TrailDetail(
    val slug: String,
    val thumbUrl: String,
    val distance: Double,
    val difficulty: String,
    val dogInfo: String,
    val title: String,
    val description: String,
    val geoJson: String,
    var isFavorite: Boolean,
    val availableFilters: List<TrailAvailableFilters>,
    val stagesPoi: List<StagePoi>,
    val botanyPoi: List<StagePoi>,
    val optionalPoi: List<OptionalPoi>,
    val imageGallery: List<BlurHash>,
    val relatedContentList: List<TrailRelatedContent>?,
    val weather: Weather?,
    val videoData: VideoData?
) : Parcelable
