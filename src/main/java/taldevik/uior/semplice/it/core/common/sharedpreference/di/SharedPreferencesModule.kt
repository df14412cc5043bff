/*
 * Provides Hilt with the app's SharedPreferences, opened from the application context under a
 * fixed file name in private mode.
 */
package taldevik.uior.semplice.it.core.common.sharedpreference.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

internal const val SHARED_PREFERENCE_NAME = "UIOR_PREF"

@Module
object SharedPreferencesModule {
    @Singleton
    @Provides
    fun provideSharedPreference(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }
}
