/*
 * Qualifier marking the app-wide CoroutineScope binding provided by CoroutineScopesModule.
 */
package taldevik.uior.semplice.it.core.common.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
