/*
 * Checks how toWeather turns a NetworkWeather into what the weather row shows: an icon resource
 * picked from the WMO code, a day such as "01 JUN" and a time such as "10:05" read from a UTC
 * timestamp in the JVM's default time zone, and temperature and description passed through. Each
 * test builds one NetworkWeather and reads the mapped fields. The time-zone test changes the
 * process-wide default and puts it back in a finally block.
 */
package taldevik.uior.semplice.it.presentation.trails.details

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taldevik.uior.semplice.it.core.common.R
import taldevik.uior.semplice.it.core.network.model.trail.NetworkWeather
import taldevik.uior.semplice.it.data.trails.model.toWeather

/** The suggestions tab's weather: icon from the WMO code, day and time from the forecast time. */
@RunWith(RobolectricTestRunner::class)
class WeatherMappingTest {
    /**
     * Time, temperature and description are fixed, so only the code varies and the helper returns
     * just the chosen icon.
     */
    private fun icon(code: Int?) = NetworkWeather("2025-06-01T10:05:00.000Z", "18", code, "x").toWeather().iconResId

    @Test
    fun wmoCodesPickTheirIcons() {
        // Codes 4 and 100 are in none of the named groups and are expected to fall back to the sun
        // icon, as null does below.
        val expected = mapOf(
            listOf(0) to R.drawable.ic_sun, listOf(1, 2, 3) to R.drawable.ic_partly_cloud, listOf(45, 48) to R.drawable.ic_fog,
            listOf(51, 53, 55) to R.drawable.ic_drizzle, listOf(56, 57) to R.drawable.ic_freezing_drizzle,
            listOf(61, 63, 65) to R.drawable.ic_rain, listOf(66, 67) to R.drawable.ic_freezing_rain,
            listOf(71, 73, 75) to R.drawable.ic_snow_falls, listOf(77) to R.drawable.ic_snow_grains,
            listOf(80, 81, 82) to R.drawable.ic_rain_showers, listOf(85, 86) to R.drawable.ic_snow_showers,
            listOf(95) to R.drawable.ic_thunderstorm, listOf(96, 99) to R.drawable.ic_thunderstorm_heavy,
            listOf(4, 100) to R.drawable.ic_sun,
        )
        // The message names the failing code, so one wrong entry among the many checked is easy to
        // spot.
        expected.forEach { (codes, res) -> codes.forEach { assertEquals("code $it", res, icon(it)) } }
        assertEquals(R.drawable.ic_sun, icon(null))
    }

    @Test
    fun dayAndTimeComeFromTheForecastTime() {
        val weather = NetworkWeather("2025-06-01T10:05:00.000Z", "18 °C", 3, "Nuvoloso").toWeather()
        assertEquals("01 JUN", weather.readableDay)
        assertEquals("10:05", weather.readableTime)
        assertEquals("18 °C", weather.temperature)
        assertEquals("Nuvoloso", weather.weatherDescription)
    }

    @Test
    fun theForecastTimeIsUtcAndShownInTheDeviceTimeZone() {
        // The default is saved and restored because TimeZone.setDefault is process-wide and would
        // otherwise change the results of later tests.
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))
            // Europe/Rome is UTC+2 in summer, so 23:05 UTC becomes 01:05 and both the day and the
            // time roll forward.
            val weather = NetworkWeather("2025-06-01T23:05:00.000Z", "18", 3, "x").toWeather()
            assertEquals("02 JUN" to "01:05", weather.readableDay to weather.readableTime)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anUnreadableOrMissingTimeLeavesDayAndTimeEmpty() {
        // An unparseable time gives an empty day and time. Null temperature and description give
        // empty strings. The icon still follows code 61.
        val bad = NetworkWeather("domani", null, 61, null).toWeather()
        assertEquals("" to "", bad.readableDay to bad.readableTime)
        assertEquals("" to "", bad.temperature to bad.weatherDescription)
        assertEquals(R.drawable.ic_rain, bad.iconResId)
        // A null time also gives an empty day and time, even though the other fields are present.
        val none = NetworkWeather(null, "5", 0, "Sereno").toWeather()
        assertEquals("" to "", none.readableDay to none.readableTime)
    }
}
