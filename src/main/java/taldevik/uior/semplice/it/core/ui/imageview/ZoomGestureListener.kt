package taldevik.uior.semplice.it.core.ui.imageview

/**
 * Told by a [ZoomableImageView] each time its [ZoomMode] changes.
 */
interface ZoomGestureListener {
    fun onZoomChange(actualZoomMode: ZoomMode)
}
