/*
 * Gson model of a description in markdown (key md) and HTML forms.
 */
package taldevik.uior.semplice.it.core.network.model.trail

import com.google.gson.annotations.SerializedName

data class NetworkDescription(
    @SerializedName("md") val markdown: String? = "",
    @SerializedName("html") val html: String? = ""
)
