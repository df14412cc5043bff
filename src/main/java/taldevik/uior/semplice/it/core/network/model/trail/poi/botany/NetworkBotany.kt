/*
 * Gson model for a botany payload: an optional list of items and an optional note.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi.botany

import com.google.gson.annotations.SerializedName

data class NetworkBotany(@SerializedName("items") val items: List<NetworkBotanyItem>?,
                         @SerializedName("note") val note: String?)
