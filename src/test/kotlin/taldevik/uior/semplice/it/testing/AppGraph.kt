/*
 * Builds the network data source and the trail bookmark DAO by calling the DI modules' provider
 * functions directly, without Hilt.
 */
package taldevik.uior.semplice.it.testing

import android.content.Context
import taldevik.uior.semplice.it.core.database.DaosModule
import taldevik.uior.semplice.it.core.database.DatabaseModule
import taldevik.uior.semplice.it.core.network.UiorNetworkDataSource
import taldevik.uior.semplice.it.core.network.di.NetworkModule
import taldevik.uior.semplice.it.core.network.retrofit.RetrofitUiorNetwork

/**
 * The data-layer objects built with the DI modules' own provider functions, as Hilt builds them.
 */
object AppGraph {
    /**
     * A single NetworkModule instance provides the call factory for RetrofitUiorNetwork and then
     * wraps that network in the data source.
     */
    fun network(): UiorNetworkDataSource = NetworkModule().let { module ->
        module.provideUiorNetworkDataSource(RetrofitUiorNetwork(module.okHttpCallFactory()))
    }

    fun trailBookmarkDao(context: Context) =
        DaosModule.providesTrailBookmarkDao(DatabaseModule.providesUiorDatabase(context))
}
