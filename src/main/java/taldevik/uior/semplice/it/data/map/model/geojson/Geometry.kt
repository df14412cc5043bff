package taldevik.uior.semplice.it.data.map.model.geojson

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Geometry: base astratta per tutte le geometrie.
 * @param type tipo della geometria; le coordinate [T] variano a seconda della geometria concreta
 */
abstract class Geometry<T>(type: String) : GeoJsonObject(type) {
    /**
     * Shape depends on the subtype; a GeometryCollection uses null here.
     */
    abstract val coordinates: T

    /**
     * Declared abstract so each data class can expose it as a constructor property.
     */
    abstract val bbox: BBox?

    /**
     * Ottiene tutte le posizioni dai vari tipi di geometria possibili.
     */
    @JsonIgnore
    internal abstract fun getAllCoordinates(): List<Position>
}
