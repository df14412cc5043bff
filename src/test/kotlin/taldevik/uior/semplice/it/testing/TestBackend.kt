package taldevik.uior.semplice.it.testing

import taldevik.uior.semplice.it.stubs.backend.BackendStub

/**
 * Starts the backend stand-in once (per class loader) and points the app at it through the
 * `uior.backend.url` system property. Call [start] before the app builds RetrofitUiorNetwork.
 */
object TestBackend {
    /**
     * Lazy, so the server starts only once per class loader.
     */
    val baseUrl: String by lazy { BackendStub.start() }

    /** Points the app at the stand-in again each time: a test may have pointed it elsewhere. */
    fun start(): String = baseUrl.also { System.setProperty(BackendStub.BASE_URL_PROPERTY, it) }
}
