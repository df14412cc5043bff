/*
 * OkHttp interceptor that appends a lang query parameter, derived from the device language, to
 * every outgoing request.
 */
package taldevik.uior.semplice.it.core.network.retrofit

import android.content.res.Resources

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val locale = Resources.getSystem().configuration.locales[0].language

        // Only Italian passes through. Any other system language, for example de, falls back to
        // en, so the server only ever sees it or en.
        val url = request.url.newBuilder()
            .addQueryParameter("lang",
                if (locale != Locale("it").language)
                    "en"
                else "it")
            .build()

        val newRequest = request.newBuilder().url(url).build()

        return chain.proceed(newRequest)
    }
}
