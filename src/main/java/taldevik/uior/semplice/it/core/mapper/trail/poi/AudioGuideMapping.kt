/*
 * Builds a common AudioGuide from network data, turning null text fields into empty strings.
 */
package taldevik.uior.semplice.it.core.mapper.trail.poi

import taldevik.uior.semplice.it.core.common.model.trail.poi.AudioGuide
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkAudioGuide

/**
 * Progress comes from the caller, not the network data, and defaults to 0.
 */
fun NetworkAudioGuide.toAudioGuide(audioProgress: Int = 0): AudioGuide = AudioGuide(
    audioUrl = this.audioUrl.orEmpty(),
    thumb = this.thumb.orEmpty(),
    audioTitle = this.audioTitle.orEmpty(),
    audioNote = this.audioNote.orEmpty(),
    audioProgress = audioProgress
)
