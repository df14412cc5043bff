package taldevik.uior.semplice.it.core.common.resource

import androidx.lifecycle.LifecycleOwner

/**
 * Interfaccia che permette di gestire i vari stati della risorsa.
 *
 * @param lifecycleOwner: Il lifecycleOwner che gestisce la risorsa.
 * @param isLoading: Indica se la risorsa è in caricamento.
 * @param onError funzione che viene chiamata in caso di errore.
 * @param onLoading funzione che viene chiamata in caso di caricamento.
 */
interface ResourceInterface {

    /**
     * Used by collectWithResource when no custom owner is given; its lifecycle bounds collection.
     */
    var lifecycleOwner: LifecycleOwner
    var isLoading: Boolean

    /**
     * message is never null; collectWithResource falls back to the throwable's text form.
     */
    fun onError(throwable: Throwable?, message: String, retryClick: (() -> Unit)?)

    fun onLoading(isLoading: Boolean)
}
