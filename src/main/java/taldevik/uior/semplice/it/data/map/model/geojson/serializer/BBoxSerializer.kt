package taldevik.uior.semplice.it.data.map.model.geojson.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import taldevik.uior.semplice.it.data.map.model.geojson.BBox

/**
 * Reads `[west, south, east, north]`, or the 3D form `[west, south, min alt, east, north, max alt]`.
 */
class BBoxDeserializer : JsonDeserializer<BBox>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): BBox {
        val node: JsonNode = p.codec.readTree(p)
        return when (if (node.isArray) node.size() else 0) {
            4 -> BBox(node[0].asDouble(), node[1].asDouble(), node[2].asDouble(), node[3].asDouble())
            6 -> BBox(node[0].asDouble(), node[1].asDouble(), node[3].asDouble(), node[4].asDouble())
            else -> ctxt.reportInputMismatch(BBox::class.java, "A bbox needs 4 or 6 numbers")
        }
    }
}

/**
 * Writes the four numbers west, south, east, north.
 */
class BBoxSerializer : JsonSerializer<BBox>() {
    override fun serialize(value: BBox, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartArray()
        gen.writeNumber(value.west)
        gen.writeNumber(value.south)
        gen.writeNumber(value.east)
        gen.writeNumber(value.north)
        gen.writeEndArray()
    }
}
