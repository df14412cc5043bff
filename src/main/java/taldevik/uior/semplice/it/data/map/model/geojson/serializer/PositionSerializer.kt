package taldevik.uior.semplice.it.data.map.model.geojson.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import taldevik.uior.semplice.it.data.map.model.geojson.Position

/**
 * Reads `[lng, lat]` or `[lng, lat, alt]`; fewer than two numbers is an error.
 */
class PositionDeserializer : JsonDeserializer<Position>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Position {
        val node: JsonNode = p.codec.readTree(p)
        if (!node.isArray || node.size() < 2) {
            return ctxt.reportInputMismatch(Position::class.java, "A position needs at least 2 numbers")
        }
        return Position(
            lat = node[1].asDouble(),
            lng = node[0].asDouble(),
            alt = if (node.size() > 2) node[2].asDouble() else null
        )
    }
}

/**
 * Writes `[lng, lat]`, plus alt when present.
 */
class PositionSerializer : JsonSerializer<Position>() {
    override fun serialize(value: Position, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartArray()
        gen.writeNumber(value.lng)
        gen.writeNumber(value.lat)
        value.alt?.let { gen.writeNumber(it) }
        gen.writeEndArray()
    }
}
