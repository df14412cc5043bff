/*
 * Dagger module that supplies TrailsRepositoryImpl wherever TrailsRepository is injected.
 */
package taldevik.uior.semplice.it.data.trails.di

import dagger.Module
import dagger.Provides
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepository
import taldevik.uior.semplice.it.data.trails.repository.TrailsRepositoryImpl

@Module
class RepositoryModule {

    /**
     * Dagger builds impl itself; this method only exposes it as the interface type.
     */
    @Provides
    fun bindTrailsRepository(
        impl: TrailsRepositoryImpl
    ): TrailsRepository {
        return impl
    }
}
