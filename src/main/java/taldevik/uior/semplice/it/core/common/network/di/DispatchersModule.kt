/*
 * Dagger module binding the IO and Default coroutine dispatchers under Dispatcher qualifiers, so
 * consumers such as the application scope pick one by UiorDispatchers key.
 */
package taldevik.uior.semplice.it.core.common.network.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import taldevik.uior.semplice.it.core.common.network.Dispatcher
import taldevik.uior.semplice.it.core.common.network.UiorDispatchers

@Module
object DispatchersModule {

    /**
     * Unscoped, but each request still returns the same global Dispatchers.IO object.
     */
    @Provides
    @Dispatcher(UiorDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(UiorDispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
