/*
 * One trail_bookmark row keyed by slug, so a REPLACE insert overwrites that slug's existing flag.
 */
package taldevik.uior.semplice.it.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "trail_bookmark" , primaryKeys= ["trail_slug"]
)
data class TrailBookmarkEntity(
    @ColumnInfo(name = "trail_slug")
    val trailSlug: String,
    val bookmarked: Boolean,
)
