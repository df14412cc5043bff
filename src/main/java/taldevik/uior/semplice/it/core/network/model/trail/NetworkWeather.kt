/*
 * Holds one weather reading, each property read by Gson from the JSON key named above it.
 */
package taldevik.uior.semplice.it.core.network.model.trail

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, but because they are nullable, a JSON null still stores null.
 */
data class NetworkWeather(
    @SerializedName("time")
    val dateTime: String? = "",

    @SerializedName("temperature2m")
    val temperature: String? = "",

    @SerializedName("weatherCode")
    val iconCode: Int? = 0,

    @SerializedName("weatherDescription")
    val weatherDescription: String? = ""
)
