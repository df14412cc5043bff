/*
 * Maps network additional-info links to common AdditionalInfo models, replacing a null title or
 * URL with an empty string.
 */
package taldevik.uior.semplice.it.core.mapper.trail.poi

import taldevik.uior.semplice.it.core.common.model.trail.poi.AdditionalInfo
import taldevik.uior.semplice.it.core.network.model.trail.poi.NetworkAdditionalInfo

fun NetworkAdditionalInfo.toAdditionalInfo(): AdditionalInfo = AdditionalInfo(
    linkTitle = this.linkTitle.orEmpty(),
    linkUrl = this.linkUrl.orEmpty()
)

/**
 * Null list entries are dropped, so [a, null, b] yields two items.
 */
fun List<NetworkAdditionalInfo?>.toListOfAdditionalInfo(): List<AdditionalInfo> =
    this.mapNotNull { elem ->
        elem?.toAdditionalInfo()
    }.toList()
