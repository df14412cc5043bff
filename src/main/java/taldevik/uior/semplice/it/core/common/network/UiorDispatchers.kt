/*
 * Keys for the Dispatcher qualifier; each constant selects one provided coroutine dispatcher.
 */
package taldevik.uior.semplice.it.core.common.network

enum class UiorDispatchers {
    Default,
    IO,
}
