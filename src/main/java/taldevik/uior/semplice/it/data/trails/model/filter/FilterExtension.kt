/*
 * Maps network filters, including their nested element lists, into the app's Filter model.
 */
package taldevik.uior.semplice.it.data.trails.model.filter

import taldevik.uior.semplice.it.core.common.model.trail.filter.Filter
import taldevik.uior.semplice.it.core.network.model.trail.filter.NetworkFilter

/**
 * A missing element list becomes empty, and null elements inside it are dropped.
 */
fun NetworkFilter.toFilter(): Filter = Filter(
    label = this.label ?: "",
    type = this.type ?: "",
    filterId = this.filterId ?: "",
    filtersList = this.filtersList?.toFilterElementList() ?: emptyList()
)

/**
 * The input holds no nulls, so each filter maps one-to-one in order.
 */
fun List<NetworkFilter>.toFiltersList(): List<Filter> = map { it.toFilter() }
