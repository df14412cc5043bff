package taldevik.uior.semplice.it.data.map.model.geojson

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import taldevik.uior.semplice.it.data.map.model.geojson.serializer.PositionDeserializer
import taldevik.uior.semplice.it.data.map.model.geojson.serializer.PositionSerializer

/**
 * A GeoJSON position: in JSON `[lng, lat]` or `[lng, lat, alt]` (longitude first).
 */
@JsonDeserialize(using = PositionDeserializer::class)
@JsonSerialize(using = PositionSerializer::class)
data class Position(
    val lat: Double,
    val lng: Double,
    val alt: Double? = null
)
