package taldevik.uior.semplice.it.data.map.model.geojson

/**
 * FeatureCollection: collezione generica di [Feature].
 * @param features elenco di feature
 * @param bbox bounding box opzionale
 */
data class FeatureCollection(
    val features: List<Feature>,
    val bbox: BBox? = null
) : GeoJsonObject(type = "FeatureCollection")
