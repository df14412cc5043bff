/*
 * Builds the app's Room database once, as a singleton, from the application context under the file
 * name uior-database.
 */
package taldevik.uior.semplice.it.core.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseModule {
    /**
     * The builder adds no migrations or fallback, so Room fails on opening an install whose stored
     * schema version differs.
     */
    @Provides
    @Singleton
    fun providesUiorDatabase(
        @ApplicationContext context: Context
    ): UiorDatabase = Room.databaseBuilder(
        context,
        UiorDatabase::class.java,
        "uior-database",
    ).build()
}
