/*
 * Dagger module that builds one shared CoroutineScope, tagged ApplicationScope, running on the
 * Default dispatcher that DispatchersModule supplies.
 */
package taldevik.uior.semplice.it.core.common.network.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import taldevik.uior.semplice.it.core.common.network.Dispatcher
import taldevik.uior.semplice.it.core.common.network.UiorDispatchers

@Module
object CoroutineScopesModule {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself; Singleton makes every injection within the component share this scope.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun providesCoroutineScope(
        @Dispatcher(UiorDispatchers.Default) dispatcher: CoroutineDispatcher,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
