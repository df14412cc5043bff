/*
 * Describes one point of interest as Gson reads it from trail JSON, nesting models for
 * description, botany, gallery, audio guide, links and categories.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi

import com.google.gson.annotations.SerializedName
import taldevik.uior.semplice.it.core.network.model.trail.NetworkDescription
import taldevik.uior.semplice.it.core.network.model.trail.poi.botany.NetworkBotany

/**
 * Only slug is typed non-null; lat and lng are nullable Doubles, and the JSON keys thumb, gallery,
 * category and url land on renamed properties.
 */
data class NetworkCategoryPoi(
    @SerializedName("slug") val slug: String,
    @SerializedName("thumb") val thumbUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: NetworkDescription?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("botany") val networkBotany: NetworkBotany?,
    @SerializedName("gallery") val imageGallery: NetworkPoiImageGallery?,
    @SerializedName("audioGuide") val networkAudioGuide: NetworkAudioGuide?,
    @SerializedName("additionalInfo") val networkAdditionalInfoList: List<NetworkAdditionalInfo>?,
    @SerializedName("icon") val iconUrl: String?,
    @SerializedName("category") val categoryType: List<NetworkCategoryType>?,
    @SerializedName("url") val externalLink: String?,
)
