/*
 * Maps network botany data to Botany, converting items with toBotanyItem.
 */
package taldevik.uior.semplice.it.core.mapper.trail.poi.botany

import taldevik.uior.semplice.it.core.common.model.trail.poi.botany.Botany
import taldevik.uior.semplice.it.core.network.model.trail.poi.botany.NetworkBotany

/**
 * A null list and null entries both yield no items.
 */
fun NetworkBotany.toBotany() = Botany(
    items = this.items?.mapNotNull { item ->
        item?.toBotanyItem()
    } ?: mutableListOf(),
    note = this.note.orEmpty()
)
