/*
 * Runs a Retrofit call and returns its body, turning every failure into one of two exceptions: I/O
 * errors become ConnectionException and all others become CommunicationException.
 */
package taldevik.uior.semplice.it.core.network.retrofit

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

import taldevik.uior.semplice.it.core.common.exception.CommunicationException
import taldevik.uior.semplice.it.core.common.exception.ConnectionException

abstract class ResponseHandler {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): T {
        try {
            val response = apiCall()
            if (response.isSuccessful) {
                response.body()?.let {
                    return it
                }
            }
            // Reached on a non-2xx status or on a 2xx response with a null body. The catch below
            // turns this into a CommunicationException with a null message.
            throw Exception()
        } catch(e: IOException) {
            throw ConnectionException(e.message)
        }catch (e: HttpException) {
            throw CommunicationException(e.message)
        }catch(e: Exception) {
            throw CommunicationException(e.message)
        }
    }
}
