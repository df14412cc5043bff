/*
 * Maps network filter groups to TrailAvailableFilters models, replacing missing fields with empty
 * values.
 */
package taldevik.uior.semplice.it.data.trails.model

import taldevik.uior.semplice.it.core.common.model.trail.TrailAvailableFilters
import taldevik.uior.semplice.it.core.network.model.trail.NetworkTrailAvailableFilters
import taldevik.uior.semplice.it.data.trails.model.filter.toFilterElementList

fun NetworkTrailAvailableFilters.toTrailAvailableFilters(): TrailAvailableFilters {
    // A missing title or id becomes an empty string, and missing filters become an empty list.
    return TrailAvailableFilters(
        this.title ?: "",
        this.id ?: "",
        this.filters?.toFilterElementList() ?: emptyList()
    )
}

fun List<NetworkTrailAvailableFilters?>.toTrailAvailableFiltersList(): List<TrailAvailableFilters> {
    // Null entries are skipped, so [a, null] yields one element.
    return this.mapNotNull { trailAvailableFilters -> trailAvailableFilters?.toTrailAvailableFilters() }
}
