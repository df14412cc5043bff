/*
 * Dagger module that supplies one shared OkHttp client and binds the Retrofit-backed
 * implementation as UiorNetworkDataSource.
 */
package taldevik.uior.semplice.it.core.network.di

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource
import taldevik.uior.semplice.it.core.network.retrofit.LocaleInterceptor
import taldevik.uior.semplice.it.core.network.retrofit.RetrofitUiorNetwork

@Module
class NetworkModule {

    /**
     * Connect, write and read each time out after 7 seconds. Interceptors run in the order they
     * are added: locale first, then logging.
     */
    @Singleton
    @Provides
    fun okHttpCallFactory(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(7L, TimeUnit.SECONDS)
        .writeTimeout(7L, TimeUnit.SECONDS)
        .readTimeout(7L, TimeUnit.SECONDS)
        .addInterceptor(LocaleInterceptor())
        .addInterceptor(HttpLoggingInterceptor())
        .build()

    /**
     * Exposes the injected RetrofitUiorNetwork instance itself as the data source.
     */
    @Singleton
    @Provides
    fun provideUiorNetworkDataSource(
        retrofit: RetrofitUiorNetwork
    ): UiorNetworkDataSource = retrofit
}
