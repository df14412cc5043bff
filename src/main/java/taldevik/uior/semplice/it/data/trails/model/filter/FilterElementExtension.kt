/*
 * Converts network filter elements into FilterElement values, singly or as a list.
 */
package taldevik.uior.semplice.it.data.trails.model.filter

import taldevik.uior.semplice.it.core.common.model.trail.filter.FilterElement
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilterElement

/**
 * A missing id becomes -1, and a missing slug or title becomes an empty string.
 */
fun NetworkFilterElement.toFilterElement(): FilterElement = FilterElement(
    slug = this.slug ?: "",
    title = this.title ?: "",
    id = this.id ?: -1
)

/**
 * Null entries are skipped, so the result can be shorter than the input.
 */
fun List<NetworkFilterElement?>.toFilterElementList(): List<FilterElement> =
    mapNotNull { it?.toFilterElement() }
