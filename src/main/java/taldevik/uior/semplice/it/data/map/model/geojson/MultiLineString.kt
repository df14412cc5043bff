package taldevik.uior.semplice.it.data.map.model.geojson

/**
 * MultiLineString: lista di LineString.
 * @param coordinates lista di lista di posizioni
 * @param bbox bounding box opzionale
 */
data class MultiLineString(
    override val coordinates: List<List<Position>>,
    override val bbox: BBox? = null
) : Geometry<List<List<Position>>>(type = "MultiLineString") {

    /**
     * Every member line needs at least two positions; one short line rejects the whole object.
     */
    init {
        coordinates.forEach { LineStringValidator.validate(it) }
    }

    /**
     * Line boundaries are lost when flattened.
     */
    override fun getAllCoordinates(): List<Position> = coordinates.flatten()
}
