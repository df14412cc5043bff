/*
 * Converts GeoJSON positions into osmdroid GeoPoints and extracts one flat point list from
 * MultiLineString geometry. getMultiLineStringPointList searches either a FeatureCollection's
 * features or the object itself. getMultiLineStringCoordinates flattens each candidate's lines
 * into Positions, which toListOfGeoPoint and toGeoPoint map to GeoPoints.
 */
package taldevik.uior.semplice.it.presentation.map

import org.osmdroid.util.GeoPoint
import taldevik.uior.semplice.it.data.map.model.geojson.Feature
import taldevik.uior.semplice.it.data.map.model.geojson.FeatureCollection
import taldevik.uior.semplice.it.data.map.model.geojson.GeoJsonObject
import taldevik.uior.semplice.it.data.map.model.geojson.MultiLineString
import taldevik.uior.semplice.it.data.map.model.geojson.Position
import taldevik.uior.semplice.it.widget.map.toGeoLat
import taldevik.uior.semplice.it.widget.map.toGeoLng

/**
 * Altitude is set only when alt is non-null; otherwise the two-argument GeoPoint constructor is
 * used.
 */
fun Position.toGeoPoint(): GeoPoint =
    alt?.let { GeoPoint(lat.toGeoLat(), lng.toGeoLng(), it) } ?: GeoPoint(
        lat.toGeoLat(),
        lng.toGeoLng(),
    )

fun List<Position>.toListOfGeoPoint(): List<GeoPoint> = map { it.toGeoPoint() }

fun GeoJsonObject.getMultiLineStringPointList(): List<GeoPoint> {
    val list: MutableList<GeoPoint> = mutableListOf()
    if (this is FeatureCollection) {
        features.forEach {
            getMultiLineStringCoordinates(it)?. let {
                list.addAll(it.toListOfGeoPoint())
                // Returns at the first feature that yields coordinates, so features [Point, Lines
                // A, Lines B] give only the points of A.
                return list
        }

    }
    }
        getMultiLineStringCoordinates(this)?.let {
            list.addAll(it.toListOfGeoPoint())
            return list
    }
    return list
}
private fun getMultiLineStringCoordinates(geoJsonObject: GeoJsonObject): List<Position>? =
    if (geoJsonObject is Feature && geoJsonObject.geometry is MultiLineString) {
        val list: MutableList<Position> = mutableListOf()
        geoJsonObject.geometry.let {
            it.coordinates?.forEach {
                list.addAll(it)
            }
        }
        // Lines are joined in order, so [[p1,p2],[p3]] becomes [p1,p2,p3]; with no positions at
        // all the result is null, like a non-matching geometry.
        if (list.isNotEmpty()) {
            list
        } else {
            null
        }
    } else {
        null
}
