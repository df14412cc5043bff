/*
 * Gson model for one botany entry: an image URL with its blur hash, and a description read from
 * the JSON key content.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi.botany

import com.google.gson.annotations.SerializedName

import taldevik.uior.semplice.it.core.network.model.trail.NetworkDescription

data class NetworkBotanyItem(@SerializedName("blurHash") val blurHash: String?,
                             @SerializedName("imageUrl") val imageUrl: String?,
                             @SerializedName("content") val description: NetworkDescription?)
