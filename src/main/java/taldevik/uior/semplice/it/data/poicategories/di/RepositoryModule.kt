/*
 * Dagger module that binds the PoiCategoriesRepository interface to its implementation.
 */
package taldevik.uior.semplice.it.data.poicategories.di

import dagger.Module
import dagger.Provides

import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepository
import taldevik.uior.semplice.it.data.poicategories.repository.PoiCategoriesRepositoryImpl

@Module
class RepositoryModule {

    /**
     * Dagger gets the implementation from the graph and returns it unchanged wherever the
     * interface is requested.
     */
    @Provides
    fun bindPoiCategoriesRepository(
        impl: PoiCategoriesRepositoryImpl
    ): PoiCategoriesRepository = impl
}
