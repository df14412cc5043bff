/*
 * Converts filter elements into tag display models for a recycler list, keeping each element's
 * title and id in list order.
 */
package taldevik.uior.semplice.it.presentation.trails.details.model

import taldevik.uior.semplice.it.core.common.model.trail.filter.FilterElement

/**
 * The icon URL is always left null here.
 */
fun FilterElement.toTagRecyclerData() =
    TagRecyclerData(
        iconUrl = null,
        title = this.title,
        id = this.id,
    )

fun List<FilterElement>.toListOfTagRecyclerData() = this.map { it.toTagRecyclerData() }
