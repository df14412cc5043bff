package taldevik.uior.semplice.it.data.trails.model

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.common.model.Weather
import taldevik.uior.semplice.it.core.network.model.trail.NetworkWeather

fun NetworkWeather.toWeather(): Weather {
    // Unknown or missing codes fall back to the sun icon, so a drawable is always set.
    val iconRes: Int = when (iconCode) {
        // Clear sky
        0 -> R.drawable.ic_sun

        // Mainly clear, partly cloudy, and overcast
        1, 2, 3 -> R.drawable.ic_partly_cloud

        // Fog and depositing rime fog
        45, 48 -> R.drawable.ic_fog

        // Drizzle: Light, moderate, and dense intensity
        51, 53, 55 -> R.drawable.ic_drizzle

        // Freezing Drizzle: Light and dense intensity
        56, 57 -> R.drawable.ic_freezing_drizzle

        // Rain: Slight, moderate, and heavy intensity
        61, 63, 65 -> R.drawable.ic_rain

        // Freezing Rain: Light and heavy intensity
        66, 67 -> R.drawable.ic_freezing_rain

        // Snow fall: Slight, moderate, and heavy intensity
        71, 73, 75 -> R.drawable.ic_snow_falls

        // Snow grains
        77 -> R.drawable.ic_snow_grains

        // Rain showers: Slight, moderate, and violent
        80, 81, 82 -> R.drawable.ic_rain_showers

        // Snow showers slight and heavy
        85, 86 -> R.drawable.ic_snow_showers

        // Thunderstorm: Slight or moderate
        95 -> R.drawable.ic_thunderstorm

        // Thunderstorm with slight and heavy hail
        96, 99 -> R.drawable.ic_thunderstorm_heavy

        else -> R.drawable.ic_sun
    }


    // Both stay empty when dateTime is null or fails to parse; the temperature and icon are still
    // returned.
    var dayOfTheMonth: String
    var timeOfDay: String

    // Any parse failure leaves both date strings empty instead of failing the whole conversion.
    try {
        // Define the input date format
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // The trailing Z marks the time as UTC; the outputs below keep the device's time zone.
        inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Day and month names follow the device locale, so "dd MMM" gives text such as "05 Mar"
        // that is later uppercased to "05 MAR".
        val dayOfTheMonthFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        val timeOfDayFormat = SimpleDateFormat("HH:mm", Locale.getDefault()) // Define the output date-time format

        // Parse the input date string into a date object
        val inputDate: Date? = dateTime?.let { inputDateFormat.parse(it) }

        // Format the date object into the desired format
        timeOfDay = if(inputDate != null){
            timeOfDayFormat.format(inputDate)
        } else {
            ""
        }

        dayOfTheMonth = if(inputDate != null){
            dayOfTheMonthFormat.format(inputDate)
        } else {
            ""
        }
    } catch (e: Exception) {
        Log.d("NetworkWeather.toWeather", "Error converting dates in NetworkWeather.Weather() e: $e")
        dayOfTheMonth = ""
        timeOfDay = ""
    }


    return Weather(
        readableDay = dayOfTheMonth.uppercase(),
        readableTime = timeOfDay,
        temperature = temperature ?: "",
        iconResId = iconRes,
        weatherDescription = weatherDescription ?: ""
    )
}
