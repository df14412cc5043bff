/*
 * Qualifier annotation that tells Dagger which coroutine dispatcher, chosen by UiorDispatchers
 * value, to inject.
 */
package taldevik.uior.semplice.it.core.common.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val uiorDispatchers: UiorDispatchers)
