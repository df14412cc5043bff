/*
 * Holds one audio guide row's display state. Progress, the playing flag and the max value can
 * change after creation.
 */
package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model

data class AudioGuideRecyclerData(
    val audioUrl: String,
    val thumb: String,
    val audioTitle: String,
    var audioProgress: Int,
    var isPlaying: Boolean,
    val audioNote: String,
    var audioMaxValue: Int,
)
