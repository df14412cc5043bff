/*
 * Flattens a network botany item into a BotanyItem.
 */
package taldevik.uior.semplice.it.core.mapper.trail.poi.botany

import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.BotanyItem
import taldevik.uior.semplice.it.core.network.model.trail.poi.botany.NetworkBotanyItem

/**
 * Only the description's html is kept; it is empty if the description or its html is null.
 */
fun NetworkBotanyItem.toBotanyItem() = BotanyItem(
    blurHash = this.blurHash.orEmpty(),
    imageUrl = this.imageUrl.orEmpty(),
    description = this.description?.html.orEmpty()
)
