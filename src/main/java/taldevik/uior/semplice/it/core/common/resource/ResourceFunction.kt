package taldevik.uior.semplice.it.core.common.resource

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Funzione di estensione per convertire un [Flow] in un [Flow] di [Resource]
 */
fun <T> Flow<T>.asResource(): Flow<Resource<T>> {
    // The explicit type arguments widen each emission to Resource<T>, so onStart and catch can
    // emit Loading and Error into the same flow.
    return this.map<T, Resource<T>> {
        Resource.Success(it)
    }
        .onStart { emit(Resource.Loading()) }
        .catch { emit(Resource.Error(it)) }
}

/**
 * Funzione di estensione per collezionare un [StateFlow] di [Resource] in base allo stato dell'[LifecycleOwner]
 */
fun <T> StateFlow<Resource<T>>.customCollect(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (CoroutineScope, Resource<T>) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    // Collection stops below lifecycleState and restarts on return; a StateFlow then replays its
    // current value, so block may see the same resource again.
    lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        this@customCollect.collect {
            block(this, it)
        }
    }
}


/**
 * Funzione che permette di collezionare un [StateFlow] di [Resource] e gestire i vari stati della risorsa
 * @param resourceInterface Interfaccia [ResourceInterface] che viene passata per gestire i vari stati della risorsa
 * @param customLifecycleOwner [LifecycleOwner] personalizzato da utilizzare per la raccolta dei dati
 * @param lifecycleState lo stato del [LifecycleOwner]
 * @param retryFunction Funzione da eseguire in caso di errore della risorsa
 * @param onLoading Funzione da eseguire quando la risorsa è in caricamento, altrimenti viene utilizzata quella di default
 * @param onError Funzione da eseguire in caso di errore della risorsa, altrimenti viene utilizzata quella di default
 * @param onSuccess Funzione da eseguire quando la risorsa contiene dati non nulli
 */
fun <T> StateFlow<Resource<T>>.collectWithResource(
    resourceInterface: ResourceInterface,
    customLifecycleOwner: LifecycleOwner? = null,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    retryFunction: (() -> Unit)? = null,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onSuccess: (T) -> Unit
): Job =
    this.customCollect(
        lifecycleOwner = customLifecycleOwner ?: resourceInterface.lifecycleOwner,
        lifecycleState = lifecycleState
    ) { _, resource ->
        if (resource is Resource.Error) {
            val throwable = resource.throwable
            // A custom onError replaces the whole default path, so loading is not reset and
            // resourceInterface.onError is not called.
            if (onError != null) {
                onError()
            } else {
                if (onLoading != null) onLoading(false)
                else resourceInterface.onLoading(false)
                // With a null throwable the message becomes the text "null", because toString on a
                // null receiver is used.
                resourceInterface.onError(
                    throwable,
                    throwable?.localizedMessage ?: throwable.toString(),
                    retryFunction
                )
            }
        }
        if (resource is Resource.Loading) {
            if (onLoading != null) onLoading(true)
            else resourceInterface.onLoading(true)
        }
        // Loading is always cleared on Success, but onSuccess runs only for non-null data.
        if (resource is Resource.Success) {
            val data: T? = resource.data
            if (onLoading != null) onLoading(false)
            else resourceInterface.onLoading(false)
            if (data != null) onSuccess(data)
        }
    }


fun <T> Resource<T>.doIfError(callback: (throwable: Throwable?) -> Unit) {
    if (this is Resource.Error) callback(this.throwable)
}

@Suppress("UNCHECKED_CAST")
fun <T> Resource<T>.doIfSuccess(callback: (data: T) -> Unit) {
    // The cast is unchecked, so a null data still reaches callback even when T is non-null.
    if (this is Resource.Success) callback(this.data as T)
}

fun <T> Resource<T>.doIfLoading(callback: () -> Unit) {
    if (this is Resource.Loading) callback()
}

fun <T, R> Resource<T>.map(transform: (T) -> R): Resource<R> {
    return when (this) {
        is Resource.Empty<T> -> Resource.Empty()
        is Resource.Error<T> -> Resource.Error(throwable = this.throwable)
        is Resource.Loading<T> -> Resource.Loading()
        is Resource.Success<T> -> {
            val data: T? = this.data
            // A Success with null data becomes an Error carrying that Success's throwable.
            if (data != null) Resource.Success(transform(data))
            else Resource.Error(throwable = this.throwable)
        }
    }
}

/**
 * Se la risorsa originale non è un [Resource.Success], viene generata una risorsa valida grazie al parametro [value] passato.
 *
 * @return La risorsa originale se è un [Resource.Success], altrimenti un [Resource.Success] con il valore di [value]
 */
fun <T> Resource<T>.withDefault(value: () -> T): Resource.Success<T> {
    // Every non-Success state, including Error, collapses to Success, so error details are
    // dropped.
    return when (val res = this) {
        is Resource.Success<T> -> res
        is Resource.Error<T> -> Resource.Success(value())
        is Resource.Loading<T> -> Resource.Success(value())
        is Resource.Empty<T> -> Resource.Success(value())
    }
}
