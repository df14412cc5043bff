/*
 * Audio guide for a point of interest; Gson maps the JSON key note onto audioNote.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi

import com.google.gson.annotations.SerializedName

data class NetworkAudioGuide(
    @SerializedName("audioUrl") val audioUrl: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("audioTitle") val audioTitle: String?,
    @SerializedName("note") val audioNote: String?
)
