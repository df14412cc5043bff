package taldevik.uior.semplice.it.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import taldevik.uior.semplice.it.core.database.model.TrailBookmarkEntity

@Dao
interface TrailBookmarkDao {
    /**
     * Returns null for a slug that has no row.
     */
    @Query(
        value = "SELECT  bookmarked FROM `trail_bookmark` WHERE trail_slug = :trailSlug")
    suspend fun getBookmarkByTrailSlug(trailSlug: String): Boolean?

    /**
     * Inserts or replaces a trail bookmark in the database using its trail slug as the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookmark(trailBookmarkEntity: TrailBookmarkEntity)


}
