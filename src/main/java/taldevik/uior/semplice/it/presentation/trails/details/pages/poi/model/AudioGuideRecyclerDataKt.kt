/*
 * Converts a domain audio guide into its row model. It keeps the stored progress, but the row
 * always starts not playing and with a max value of zero.
 */
@file:JvmName("AudioGuideRecyclerDataKt")

package taldevik.uior.semplice.it.presentation.trails.details.pages.poi.model

import taldevik.uior.semplice.it.core.common.model.trail.poi.AudioGuide

fun AudioGuide.toAudioGuideRecyclerData(): AudioGuideRecyclerData =
    AudioGuideRecyclerData(
        audioUrl = this.audioUrl,
        thumb = this.thumb,
        audioTitle = this.audioTitle,
        audioProgress = this.audioProgress,
        isPlaying = false,
        audioNote = this.audioNote,
        audioMaxValue = 0,
    )
