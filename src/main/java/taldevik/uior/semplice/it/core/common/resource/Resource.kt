/*
 * Sealed result wrapper: Success carries data, Error carries a throwable, and Loading and Empty
 * carry neither.
 */
package taldevik.uior.semplice.it.core.common.resource

/**
 * data is a var, so holders can replace it after construction.
 */
sealed class Resource<T>(
    var data: T? = null,
    val throwable: Throwable? = null,
) {
    class Success<T>(data: T?) : Resource<T>(data)

    class Loading<T> : Resource<T>()

    class Error<T>(throwable: Throwable? = null) : Resource<T>(null, throwable)

    class Empty<T> : Resource<T>()
}
