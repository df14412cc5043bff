package taldevik.uior.semplice.it.widget.map.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import kotlin.math.abs

import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay

import taldevik.uior.semplice.it.core.widget.map.R
import taldevik.uior.semplice.it.core.widget.map.databinding.ZoomControllerOverlayBinding
import taldevik.uior.semplice.it.widget.map.UiorMapView

/**
 * The `UiorMapButtonsOverlay` class is a custom `FrameLayout` that displays a set of buttons for controlling the map view.
 * It includes "Zoom In," "Zoom Out," and "Go to Location" buttons.
 * When the user touches any part of the map, these buttons are displayed on the screen.
 * If the user doesn't interact with the buttons or the map within a specific timeout, the UI hides these buttons again.
 * This timeout can be customized in XML. When hidden, touching the map again makes the buttons reappear.
 *
 * The `UiorMapButtonsOverlay` can show and behave in the following ways:
 * - **ALWAYS**: Buttons are always displayed.
 * - **NEVER**: Buttons are always hidden.
 * - **SHOW_AND_FADEOUT**: Buttons appear when the map is touched and disappear after a certain time if not interacted with.
 *
 * @constructor Initializes the `UiorMapButtonsOverlay`. If XML attributes are not provided, the function uses defaults.
 * @param context The context used to inflate the layout and access resources.
 * @param attrs The attributes set in the XML layout file.
 * @param defStyleAttr Default style for the layout. This allows consistent styling when no specific style is set in XML.
 * @property binding It manages the UI elements and allows access to the "Zoom In," "Zoom Out," and "Go to Location" buttons,
 * connecting them to their functions in the code.
 * @property uiorMapView a [UiorMapView] passed to [attachToUiorMapView], used to
 * manage the behavior of map-related views like MapController and OverlayManager.
 * @property zoomStep A `Double` value that controls how much the zoom level changes when the buttons are clicked.
 * If no value is set, it defaults to 0.2.
 * @property visibilityMode Determines when the buttons appear or disappear:
*  - **ALWAYS**: Shows the buttons all the time.
*  - **NEVER**: Hides the buttons all the time.
*  - **SHOW_AND_FADEOUT**: Shows the buttons for a short time and then hides them.
 * @property fadeOutDelay A `Long` value that controls how long (in milliseconds) the buttons stay visible before they fade away.
 * The default value is 3000ms (3 seconds).
 *
 * @see [uiorMapZoomButtonsListener]
 * @see [enableUserLocation]
 */
class UiorMapButtonsOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var uiorMapView: UiorMapView? = null
    private val binding = ZoomControllerOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    private val handler = Handler(Looper.getMainLooper())
    var visibilityMode = VisibilityMode.ALWAYS
    var fadeOutDelay = 3000L
    var uiorMapZoomButtonsListener: UiorMapZoomButtonsListener? = null
    var zoomStep = 0.2
    var uiorGpsButtonsListener: UiorGpsButtonsListener? = null
    var isFollowUserButtonEnabled = false

    /**
     * Reads the XML attributes and sets up the button behavior and visibility.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UiorMapButtonsOverlay, 0, 0)
        try {
            val zoomInIcon = typedArray.getDrawable(R.styleable.UiorMapButtonsOverlay_zoomInIcon)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_zoom_in)
            val zoomOutIcon = typedArray.getDrawable(R.styleable.UiorMapButtonsOverlay_zoomOutIcon)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_zoom_out)
            val goToUserIcon = typedArray.getDrawable(R.styleable.UiorMapButtonsOverlay_goToUserPositionIcon)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_gps)

            binding.zoomInButton.setImageDrawable(zoomInIcon)
            binding.zoomOutButton.setImageDrawable(zoomOutIcon)
            binding.goToUserPositionButton.setImageDrawable(goToUserIcon)
            zoomStep = typedArray.getFloat(R.styleable.UiorMapButtonsOverlay_zoomStep, 0.2f).toDouble()
            // The XML integer is used directly as an ordinal, so the attribute's values must
            // follow the declaration order of VisibilityMode; an out-of-range value throws here.
            visibilityMode = VisibilityMode.entries.toTypedArray()[typedArray
                .getInt(R.styleable.UiorMapButtonsOverlay_overlayVisibilityMode, 0)]
            // Read as an Int, so the delay from XML is limited to Int range before widening to
            // Long.
            fadeOutDelay = typedArray.getInt(R.styleable.UiorMapButtonsOverlay_fadeOutDelay, 3000).toLong()
            isFollowUserButtonEnabled =
                typedArray.getBoolean(R.styleable.UiorMapButtonsOverlay_isFollowUserButtonEnabled, false)
        } finally {
            // Runs even if a lookup throws, so the TypedArray is always returned to the pool.
            typedArray.recycle()
        }
        // Runs after the attributes are read so that configureVisibility sees the XML
        // visibilityMode and fadeOutDelay rather than the defaults.
        setupButtons()
        configureVisibility()
    }

    /**
     * Shows or hides the GPS button based on whether the user's location is enabled.
     *
     * @param isLocationEnable Set `true` to show the GPS button, `false` to hide it.
     */
    fun enableUserLocation(isLocationEnable: Boolean) {
        binding.goToUserPositionButton.visibility = if (isLocationEnable) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Shows the buttons and resets the timer for hiding them.
     */
    fun showButtons() {
        // resetFadeOutTimer makes the overlay visible in every mode but NEVER, and only schedules
        // hiding for SHOW_AND_FADEOUT.
        resetFadeOutTimer()
    }

    /**
     * Sets the icon for the "Zoom In" button.
     *
     * @param drawable The new icon to display on the "Zoom In" button.
     */
    fun setZoomInIcon(drawable: Drawable?) {
        binding.zoomInButton.setImageDrawable(drawable)
    }

    /**
     * Sets the icon for the "Zoom Out" button.
     *
     * @param drawable The new icon to display on the "Zoom Out" button.
     */
    fun setZoomOutIcon(drawable: Drawable?) {
        binding.zoomOutButton.setImageDrawable(drawable)
    }

    /**
     * Sets the icon for the "Go to Location" button.
     *
     * @param drawable The new icon to display on the "Go to Location" button.
     */
    fun setGoToUserPositionButtonIcon(drawable: Drawable?) {
        binding.goToUserPositionButton.setImageDrawable(drawable)
    }

    /**
     * Attaches this overlay to its [UiorMapView], reacting to map motion and showing the buttons on tap.
     *
     * @param uiorMapView The [UiorMapView] this overlay controls.
     */
    fun attachToUiorMapView(uiorMapView: UiorMapView) {
        this.uiorMapView = uiorMapView
        // Skipped in the layout editor, where no map listeners or overlays can be registered.
        if (!isInEditMode) {
            uiorMapView.addMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent?): Boolean {
                    mapMotionActions(mapView = uiorMapView)
                    // Returning true reports the event as handled to the map's listener chain.
                    return true
                }

                override fun onZoom(event: ZoomEvent?): Boolean {
                    mapMotionActions(mapView = uiorMapView)
                    return true
                }
            })
            uiorMapView.overlays.add(
                MapEventsOverlay(
                    object : MapEventsReceiver {
                        // A confirmed single tap on the map brings the buttons back and restarts
                        // the fade-out timer.
                        override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
                            showButtons()
                            return true
                        }

                        override fun longPressHelper(p: GeoPoint?): Boolean {
                            // Long presses are consumed without doing anything.
                            return true
                        }
                    },
                ),
            )
        }
    }

    private fun mapMotionActions(mapView: UiorMapView) {
        // In SHOW_AND_FADEOUT the buttons hide as soon as the map scrolls or zooms; a pending
        // fade-out callback is left in place.
        if (visibilityMode == VisibilityMode.SHOW_AND_FADEOUT) visibility = GONE
        if (mapView.userLocationOverlay?.isEnabled == true && mapView.userLocationOverlay?.myLocation != null) {
            // Compared on screen, to the pixel: the centre read back from the map differs from the
            // fix in altitude and by rounding. The follow button only appears when the map is
            // centred on the fix, as after animateTo.
            val centerPixel = mapView.projection.toPixels(mapView.mapCenter, null)
            val fixPixel = mapView.projection.toPixels(mapView.userLocationOverlay?.myLocation, null)
            if (abs(centerPixel.x - fixPixel.x) <= 1 && abs(centerPixel.y - fixPixel.y) <= 1) {
                binding.followUserPositionButton.visibility =
                    if (isFollowUserButtonEnabled) VISIBLE else GONE
                binding.goToUserPositionButton.visibility =
                    if (!isFollowUserButtonEnabled) VISIBLE else GONE
            } else {
                binding.followUserPositionButton.visibility = GONE
                binding.goToUserPositionButton.visibility = VISIBLE
            }
        }
    }

    private fun setupButtons() {
        //Zoom In
        binding.zoomInButton.setOnClickListener {
            // Nothing happens until attachToUiorMapView has been called, but the listener is still
            // notified.
            uiorMapView?.zoomLevelDouble?.plus(zoomStep)?.let {
                // Strictly below maxZoomLevel, so a step that would land exactly on the maximum is
                // skipped; with no map the bound is 0.0 and no zoom is applied. E.g. at 18.9 with
                // step 0.2 and max 19.0, 19.1 is rejected.
                if (it != 0.0 && it < (uiorMapView?.maxZoomLevel ?: 0.0)) {
                    uiorMapView?.controller?.setZoom(it)
                }
            }
            uiorMapZoomButtonsListener?.onZoomInClicked(zoomStep)
            resetFadeOutTimer()
        }
        //Zoom Out
        binding.zoomOutButton.setOnClickListener {
            uiorMapView?.zoomLevelDouble?.minus(zoomStep)?.let {
                // Strictly above minZoomLevel, so a step landing exactly on the minimum is
                // skipped.
                if (it != 0.0 && it > (uiorMapView?.minZoomLevel ?: 0.0)) {
                    uiorMapView?.controller?.setZoom(it)
                }
            }
            uiorMapZoomButtonsListener?.onZoomOutClicked(zoomStep)
            resetFadeOutTimer()
        }
        //Go To User Position
        binding.goToUserPositionButton.setOnClickListener {
            // Only moves the map when the location overlay is enabled and has a fix; otherwise
            // only the listener and timer run.
            if (uiorMapView?.userLocationOverlay?.isEnabled == true &&
                uiorMapView?.userLocationOverlay?.myLocation != null
            ) {
                uiorMapView?.controller?.animateTo(uiorMapView?.userLocationOverlay?.myLocation)
                // After centring, exactly one of the two GPS buttons is shown, chosen by
                // isFollowUserButtonEnabled.
                binding.followUserPositionButton.visibility =
                    if (isFollowUserButtonEnabled) VISIBLE else GONE
                binding.goToUserPositionButton.visibility =
                    if (isFollowUserButtonEnabled) GONE else VISIBLE
            }
            uiorGpsButtonsListener?.onGoToUserPositionClicked()
            resetFadeOutTimer()
        }
        //Follow User Position
        binding.followUserPositionButton.setOnClickListener {
            if (uiorMapView?.userLocationOverlay?.isEnabled == true &&
                uiorMapView?.userLocationOverlay?.myLocation != null
            ) {
                // Toggles follow mode; a null isFollowLocationEnabled falls through to disabling.
                if (uiorMapView?.userLocationOverlay?.isFollowLocationEnabled == false) {
                    uiorMapView?.userLocationOverlay?.enableFollowLocation()
                } else {
                    uiorMapView?.userLocationOverlay?.disableFollowLocation()
                    // Turning follow mode off swaps back to the plain go-to-location button.
                    binding.followUserPositionButton.visibility = GONE
                    binding.goToUserPositionButton.visibility = VISIBLE
                }
            }
            uiorGpsButtonsListener?.onFollowUserPositionClicked()
            resetFadeOutTimer()
        }
    }

    private fun configureVisibility() {
        // Applied once at construction; changing visibilityMode later does not re-run this, it
        // only affects later timer resets and map motion.
        visibility = when (visibilityMode) {
            VisibilityMode.ALWAYS -> VISIBLE
            VisibilityMode.NEVER -> GONE
            VisibilityMode.SHOW_AND_FADEOUT -> {
                startFadeOutTimer()
                VISIBLE
            }
        }
    }

    private fun startFadeOutTimer() {
        // Uses the main looper, so the hide runs on the UI thread even when posted from elsewhere.
        handler.postDelayed({
            visibility = GONE
        }, fadeOutDelay)
    }

    private fun resetFadeOutTimer() {
        // Clears every pending callback on this handler so only one fade-out is ever scheduled.
        handler.removeCallbacksAndMessages(null)
        // Shows the buttons on any interaction, except in NEVER mode.
        if (visibilityMode != VisibilityMode.NEVER) visibility = VISIBLE
        if (visibilityMode == VisibilityMode.SHOW_AND_FADEOUT) {
            startFadeOutTimer()
        }
    }
}
