/*
 * Converts network POI category groups to domain PoiCategories, each with its slug and converted
 * POI list.
 */
package taldevik.uior.semplice.it.data.poicategories.model

import taldevik.uior.semplice.it.core.common.model.map.PoiCategories
import taldevik.uior.semplice.it.core.network.model.trail.NetworkPoiCategories

/**
 * A null poiList becomes an empty mutable list, so consumers never get a null list.
 */
fun NetworkPoiCategories.toPoiCategories(): PoiCategories {
    return PoiCategories(
        slug = slug,
        poiList = poiList?.toListOfCategoryPoi() ?: mutableListOf()
    )
}

/**
 * Null list entries are skipped, and the remaining groups keep their original order.
 */
fun List<NetworkPoiCategories?>.toListOfPoiCategories(): List<PoiCategories> {
    val result = mutableListOf<PoiCategories>()
    forEach {
        val poiCategories = it?.toPoiCategories()
        if (poiCategories != null) {
            result.add(poiCategories)
        }
    }
    return result
}
