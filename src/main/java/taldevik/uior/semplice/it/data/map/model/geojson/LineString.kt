package taldevik.uior.semplice.it.data.map.model.geojson

/**
 * LineString: un segmento rettilineo composto da almeno due posizioni.
 * @param coordinates lista di posizioni (deve avere ≥ 2 elementi)
 * @param bbox bounding box opzionale
 */
data class LineString(
    override val coordinates: List<Position>,
    override val bbox: BBox? = null
) : Geometry<List<Position>>(type = "LineString") {

    /**
     * Construction throws IllegalArgumentException when fewer than two positions are given.
     */
    init {
        LineStringValidator.validate(coordinates)
    }

    /**
     * The non-null type means the elvis fallback never applies.
     */
    override fun getAllCoordinates(): List<Position> = coordinates ?: emptyList()
}
