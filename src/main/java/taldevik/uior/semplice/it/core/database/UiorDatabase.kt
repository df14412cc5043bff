/*
 * Declares the Room database holding the trail_bookmark table at schema version 2, with schema
 * export off, and hands out its DAO.
 */
package taldevik.uior.semplice.it.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao
import taldevik.uior.semplice.it.core.database.model.TrailBookmarkEntity

@Database(
    entities = [
        TrailBookmarkEntity::class,
    ],
    exportSchema = false,
    version = 2
)
abstract class UiorDatabase : RoomDatabase() {
    /**
     * Room generates this body, and DaosModule calls it to provide TrailBookmarkDao.
     */
    abstract fun trailBookmarkDao(): TrailBookmarkDao
}
