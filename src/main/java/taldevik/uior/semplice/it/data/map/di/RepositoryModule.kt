package taldevik.uior.semplice.it.data.map.di

import dagger.Module
import dagger.Provides
import taldevik.uior.semplice.it.data.map.repository.MapRepository
import taldevik.uior.semplice.it.data.map.repository.MapRepositoryImpl

/**
 * Modulo Dagger per l'iniezione delle dipendenze relative ai repository dell'app.
 *
 * Questo modulo fornisce le istanze concrete dei repository, collegando le
 * interfacce di dominio alle loro implementazioni concrete.
 *
 */
@Module
class RepositoryModule {

    /**
     * Associa [MapRepository], *interfaccia di dominio*, a [MapRepositoryImpl], sua implementazione.
     *
     * @param impl istanza di [MapRepositoryImpl] fornita da Dagger.
     * @return la stessa istanza come [MapRepository].
     */
    @Provides
    fun bindMapRepository(impl: MapRepositoryImpl): MapRepository = impl
}
