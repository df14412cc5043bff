/*
 * Describes one optional point of interest as Gson reads it from JSON, linking nested models for
 * its description, botany, image gallery, audio guide and list of extra info entries.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi

import com.google.gson.annotations.SerializedName
import taldevik.uior.semplice.it.core.network.model.trail.NetworkDescription
import taldevik.uior.semplice.it.core.network.model.trail.poi.botany.NetworkBotany

/**
 * Each SerializedName fixes the JSON key, so properties such as thumbUrl or categoryType can be
 * renamed in Kotlin without breaking parsing; only slug is declared non-null.
 */
data class NetworkOptionalPoi(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("thumb")
    val thumbUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val categoryType: String?,
    @SerializedName("icon")
    val iconUrl: String?,
    @SerializedName("description")
    val description: NetworkDescription?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("botany")
    val networkBotany: NetworkBotany?,
    @SerializedName("gallery")
    val imageGallery: NetworkPoiImageGallery?,
    @SerializedName("audioGuide")
    val networkAudioGuide: NetworkAudioGuide?,
    @SerializedName("additionalInfo")
    val networkAdditionalInfoList: List<NetworkAdditionalInfo>?,
)
