/*
 * Flattens the point lists of every PoiCategories into one list, in their original order. A point
 * is kept only if one of its slugs is included and none of them is ignored. For example, with
 * include ["Park "] and ignore ["ruins"], a point with slugs "park" and "Ruins" is dropped.
 */
@file:JvmName("CategoryPoiKt")

package taldevik.uior.semplice.it.core.common.model.map

fun List<PoiCategories>.toListOfCategoryPoi(
    categoriesToIgnore: List<String>? = null,
    categoriesToInclude: List<String>? = null,
): List<CategoryPoi> {
    val normalizedIgnore = categoriesToIgnore?.map { it.trim().lowercase() } ?: emptyList()
    // A null include list keeps everything, but an empty one keeps nothing, because any finds no
    // match.
    val normalizedInclude = categoriesToInclude?.map { it.trim().lowercase() }

    // flatMap does not remove duplicates, so a point listed under two categories appears twice.
    return flatMap { poiCategories ->
        poiCategories.poiList
            .filter { poi ->
                normalizedInclude == null ||
                poi.categoryType.any { category ->
                    category.slug.trim().lowercase() in normalizedInclude
                }
            }
            .filter { poi ->
                poi.categoryType.none { category ->
                    category.slug.trim().lowercase() in normalizedIgnore
                }
            }
    }
}
