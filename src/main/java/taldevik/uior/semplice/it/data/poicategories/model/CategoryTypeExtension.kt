/*
 * Converts network category types to domain CategoryType objects, which carry only the slug.
 */
package taldevik.uior.semplice.it.data.poicategories.model

import taldevik.uior.semplice.it.core.common.model.map.CategoryType
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkCategoryType

fun NetworkCategoryType.toCategoryType(): CategoryType {
    return CategoryType(
        slug = slug
    )
}

/**
 * Null entries are dropped and order is kept, so [x, null] gives a single-element list.
 */
fun List<NetworkCategoryType?>.toListOfCategoryType(): List<CategoryType> {
    val result = mutableListOf<CategoryType>()
    forEach {
        if (it != null) {
            result.add(it.toCategoryType())
        }
    }
    return result
}
