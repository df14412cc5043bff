package taldevik.uior.semplice.it.core.ui.imageview

/**
 * Gesture state of a [ZoomableImageView]. Paging may go on only in [NONE] and [MOTION_DOWN], the
 * states of an image that is not zoomed.
 */
enum class ZoomMode {
    /** At rest, not zoomed. */
    NONE,

    /** A finger is down on an image that is not zoomed. */
    MOTION_DOWN,

    /** A pinch is in progress, or the image rests zoomed in. */
    ZOOM,

    /** A zoomed image is being panned. */
    DRAG,
}
