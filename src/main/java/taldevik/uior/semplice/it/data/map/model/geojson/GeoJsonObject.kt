package taldevik.uior.semplice.it.data.map.model.geojson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Base of every GeoJSON object (RFC 7946); the "type" member picks the subclass. Members that are
 * not modelled (crs, name, ...) are skipped.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = Feature::class, name = "Feature"),
    JsonSubTypes.Type(value = FeatureCollection::class, name = "FeatureCollection"),
    JsonSubTypes.Type(value = LineString::class, name = "LineString"),
    JsonSubTypes.Type(value = MultiLineString::class, name = "MultiLineString"),
    JsonSubTypes.Type(value = GeometryCollection::class, name = "GeometryCollection"),
)
@JsonIgnoreProperties(ignoreUnknown = true)
abstract class GeoJsonObject(val type: String)
