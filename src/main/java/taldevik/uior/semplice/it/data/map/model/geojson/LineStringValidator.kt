/*
 * Rejects position lists shorter than two, throwing IllegalArgumentException via require.
 */
package taldevik.uior.semplice.it.data.map.model.geojson

object LineStringValidator {
    fun validate(coordinates: List<Position>) {
        require(coordinates.size >= 2) {
            "LineString coordinates must have at least 2 positions"
        }
    }
}
