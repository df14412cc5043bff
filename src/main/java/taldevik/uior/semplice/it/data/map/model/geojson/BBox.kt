/*
 * Holds a bounding box as minimum longitude, minimum latitude, maximum longitude and maximum
 * latitude.
 */
package taldevik.uior.semplice.it.data.map.model.geojson

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import taldevik.uior.semplice.it.data.map.model.geojson.serializer.BBoxDeserializer
import taldevik.uior.semplice.it.data.map.model.geojson.serializer.BBoxSerializer

/**
 * Jackson uses these custom classes instead of default field mapping, both directions.
 */
@JsonDeserialize(using = BBoxDeserializer::class)
@JsonSerialize(using = BBoxSerializer::class)
data class BBox(
    val west: Double,    // minLon
    val south: Double,   // minLat
    val east: Double,    // maxLon
    val north: Double    // maxLat
)
