package taldevik.uior.semplice.it.core.ui.tools

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import taldevik.uior.semplice.it.core.ui.dpToPx

/**
 * Usa Coil per caricare un'immagine da un URL, con supporto per SVG.
 * @param context Context da passare per la configurazione di Coil
 * @param url URL dell'immagine da caricare
 * @param widthDp Larghezza desiderata in dp (ignorata se [ignoreSize] è true)
 * @param heightDp Altezza desiderata in dp (ignorata se [ignoreSize] è true)
 * @param ignoreSize Se true, non applica un resize forzato
 * @param cornerRadiusDp Raggio in dp per gli angoli arrotondati (0f = nessun arrotondamento)
 * @return Drawable o null se fallisce
 */
suspend fun loadSvgFromUrl(
    context: Context,
    url: String,
    widthDp: Float = 32f,
    heightDp: Float = 32f,
    ignoreSize: Boolean = false,
    cornerRadiusDp: Float = 0f
): Drawable? {

    // A new loader is built on every call, so nothing cached in memory by one call is reused by
    // the next.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // Registering the SVG decoder lets vector URLs decode; other formats still use Coil's
            // default decoders.
            add(SvgDecoder.Factory()) // forza SVG
        }
        .build()

    // Without an explicit size Coil picks the target size itself; corner rounding still applies in
    // both branches.
    val request = if (ignoreSize) {
        ImageRequest.Builder(context)
            .data(url)
            .transformations(
                RoundedCornersTransformation(dpToPx(context, cornerRadiusDp).toFloat())
            )
            .build()
    } else {
        // Both sizes are converted from dp to pixels for the current display density before Coil
        // resizes.
        ImageRequest.Builder(context)
            .data(url)
            .size(dpToPx(context, widthDp), dpToPx(context, heightDp))
            .transformations(
                RoundedCornersTransformation(dpToPx(context, cornerRadiusDp).toFloat())
            )
            .build()
    }

    val result = imageLoader.execute(request)
    // Any failure, such as network or decode, yields null instead of throwing.
    return (result as? SuccessResult)?.drawable
}
