/*
 * Exposes the bookmark DAO to injection by taking it from the UiorDatabase that DatabaseModule
 * provides.
 */
package taldevik.uior.semplice.it.core.database

import dagger.Module
import dagger.Provides
import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao

@Module
object DaosModule {

    @Provides
    fun providesTrailBookmarkDao(
        database: UiorDatabase
    ): TrailBookmarkDao = database.trailBookmarkDao()
}
