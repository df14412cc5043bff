/*
 * The tests check ResponseHandler.safeApiCall on three cases: a successful body comes back as is,
 * an IOException becomes ConnectionException, and an HTTP error or a null body becomes
 * CommunicationException.
 */
package taldevik.uior.semplice.it.core.network

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response
import taldevik.uior.semplice.it.core.common.exception.CommunicationException
import taldevik.uior.semplice.it.core.common.exception.ConnectionException
import taldevik.uior.semplice.it.core.network.retrofit.ResponseHandler

class ResponseHandlerTest {

    /**
     * An empty anonymous subclass gives an instance to call safeApiCall on.
     */
    private val handler = object : ResponseHandler() {}

    /**
     * runBlocking runs the suspending call on the test thread and returns its result or rethrows
     * its exception.
     */
    private fun <T> call(apiCall: suspend () -> Response<T>): T = runBlocking { handler.safeApiCall(apiCall) }

    @Test
    fun bodyOfASuccessfulResponseIsReturned() {
        assertEquals("ok", call { Response.success("ok") })
    }

    @Test
    fun ioFailureIsAConnectionException() {
        assertThrows(ConnectionException::class.java) { call<String> { throw IOException("refused") } }
    }

    @Test
    fun httpErrorOrEmptyBodyIsACommunicationException() {
        assertThrows(CommunicationException::class.java) {
            call<String> { Response.error(404, "not found".toResponseBody()) }
        }
        // A 200 response whose body is null fails in the same way as an HTTP error.
        assertThrows(CommunicationException::class.java) { call<String> { Response.success(null) } }
    }
}
