package taldevik.uior.semplice.it.data.map.model.geojson

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Feature: una singola feature geografica con geometria e proprietà.
 * @param geometry geometria della feature (può essere null)
 * @param properties attributi aggiuntivi (tag/chiavi → valore)
 * @param id identificatore (stringa o null)
 * @param bbox bounding box opzionale (WEST, SOUTH, EAST, NORTH)
 */
data class Feature(
    @JsonInclude(JsonInclude.Include.ALWAYS)
    val geometry: Geometry<*>?,
    @JsonInclude(JsonInclude.Include.ALWAYS)
    val properties: Map<String, Any?>? = null,
    var id: String? = null,
    val bbox: BBox? = null
) : GeoJsonObject(type = "Feature")
