package taldevik.uior.semplice.it.data.map.model.geojson

/**
 * GeometryCollection: collezione di geometrie.
 * Non ha un campo `coordinates` valorizzato.
 * @param geometries lista delle geometrie contenute
 * @param bbox bounding box opzionale
 */
data class GeometryCollection(
    val geometries: List<Geometry<*>>,
    override val bbox: BBox? = null
) : Geometry<Nothing?>(type = "GeometryCollection") {
    /**
     * Typed Nothing? so the only possible value is null; positions live in the nested geometries.
     */
    override val coordinates: Nothing? = null
    /**
     * Nested collections recurse, giving one flat list in declaration order; an empty collection
     * gives an empty list.
     */
    override fun getAllCoordinates(): List<Position> =
        geometries.flatMap { it.getAllCoordinates() }
}
