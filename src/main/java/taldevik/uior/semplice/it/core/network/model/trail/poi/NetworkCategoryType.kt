/*
 * Holds one category slug; a point of interest carries a list of these.
 */
package taldevik.uior.semplice.it.core.network.model.trail.poi

import com.google.gson.annotations.SerializedName

data class NetworkCategoryType(
    @SerializedName("slug") val slug: String
)
