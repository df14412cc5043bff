package taldevik.uior.semplice.it.widget.map

import android.content.Context
import android.location.Location
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.MapTileProviderBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.CopyrightOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import taldevik.uior.semplice.it.core.widget.map.R
import taldevik.uior.semplice.it.widget.map.marker.UiorMarkerManager
import taldevik.uior.semplice.it.widget.map.tools.UiorMapButtonsOverlay

class UiorMapView : MapView {
    var uiorMapViewLayoutListener: UiorMapViewLayoutListener? = null
    /**
     * Created during construction with this view, so markers built on this map register through
     * it.
     */
    var uiorMarkerManager: UiorMarkerManager = UiorMarkerManager(this)

    /**
     * The attributes go to the fourth super parameter, with a null tile provider and handler.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, null, null, attrs)
    constructor(context: Context?) : super(context, null, null, null)
    constructor(context: Context?, aTileProvider: MapTileProviderBase?) : super(
        context,
        aTileProvider,
        null
    )

    constructor(
        context: Context?,
        aTileProvider: MapTileProviderBase?,
        tileRequestCompleteHandler: Handler?
    ) : super(
        context,
        aTileProvider,
        tileRequestCompleteHandler,
        null
    )

    /**
     * Runs after super.onLayout so the listener sees the finished layout; it fires on every pass,
     * whether or not changed is true.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        uiorMapViewLayoutListener?.onUiorMapLayout()
    }

    companion object {
        /**
         * Start centre in degrees, applied by setUpDefault after the zoom.
         */
        const val DEFAULT_START_LONG: Double = 12.492253

        const val DEFAULT_START_LAT: Double = 41.890301
    }

    /**
     * Read when a buttons overlay is attached; setUpDefault updates an attached overlay.
     */
    var canTrackUserPosition: Boolean = false

    private var uiorMapButtonsOverlay: UiorMapButtonsOverlay? = null

    /**
     * The overlay gets the tracking flag as it stands now; setUpDefault passes on its own flag.
     */
    fun setUiorButtonsOverlay(uiorMapButtonsOverlay: UiorMapButtonsOverlay) {
        this.uiorMapButtonsOverlay = uiorMapButtonsOverlay
        this.uiorMapButtonsOverlay?.attachToUiorMapView(this)
        this.uiorMapButtonsOverlay?.enableUserLocation(canTrackUserPosition)
    }

    /**
     * Stays null unless setUpDefault ran with tracking enabled.
     */
    var userLocationOverlay: MyLocationNewOverlay? = null

    fun setUpDefault(
        defaultZoomLevel: Double = 10.5,
        canTrackUseUserPosition: Boolean = false,
        copyRightLeftOffsetPx: Int = 0,
        copyRightBottomOffsetPx: Int = 0,
        applicationUserAgent: String,
    ) {
        // Written to the process-wide osmdroid Configuration singleton, so it applies to every map
        // view in the app.
        Configuration.getInstance().userAgentValue = applicationUserAgent
        canTrackUserPosition = canTrackUseUserPosition
        uiorMapButtonsOverlay?.enableUserLocation(canTrackUserPosition)
        setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        setMultiTouchControls(true)
        val copyrightOverlay = CopyrightOverlay(this.context)
        // For example, at a display density of 2.0 the 20 dp left base becomes 40 px and the 10 dp
        // bottom base becomes 20 px; a caller offset of 8 px then gives a left offset of 48 px.
        val dpsToPixelsLeft = 20f
        val pxToTheLeft = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpsToPixelsLeft,
            context.resources.displayMetrics
        ).toInt()
        val dpsToPixelsBottom = 10f
        val pxToBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpsToPixelsBottom,
            context.resources.displayMetrics
        ).toInt()

        // Pins the attribution to the bottom-left corner.
        copyrightOverlay.setAlignBottom(true)
        copyrightOverlay.setAlignRight(false)
        // setOffset takes x (the left offset) then y (the bottom offset); each adds the caller's
        // pixels to the dp base.
        copyrightOverlay.setOffset(pxToTheLeft + copyRightLeftOffsetPx, pxToBottom + copyRightBottomOffsetPx)

        this.overlays.add(copyrightOverlay)
        controller.setZoom(defaultZoomLevel)
        // Centred after the zoom: a laid-out map re-centres on setZoom from whole pixels at the old zoom.
        controller.setCenter(GeoPoint(DEFAULT_START_LAT, DEFAULT_START_LONG))
        // Zoom is limited to the range from 10 to 21.
        minZoomLevel = 10.0
        maxZoomLevel = 21.0
        isVerticalMapRepetitionEnabled = false
        // Built-in zoom buttons are hidden, so zooming uses the multi-touch gestures enabled above
        // or a buttons overlay.
        zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        val rotationGestureOverlay = RotationGestureOverlay(this)
        rotationGestureOverlay.isEnabled = true
        // The map starts rotated by 45 degrees, and the rotation gesture overlay lets the user
        // turn it.
        mapOrientation = 45f
        this.overlays.add(rotationGestureOverlay)

        if (canTrackUseUserPosition) {
            userLocationOverlay = MyLocationNewOverlay(this)
            val gpsLocationProviderLocal = GpsMyLocationProvider(context)
            // On each location fix the overlay removes itself and re-adds itself, which moves it
            // to the end of the list so it draws above markers added later.
            userLocationOverlay = object : MyLocationNewOverlay(gpsLocationProviderLocal, this) {
                override fun onLocationChanged(location: Location?, source: IMyLocationProvider?) {
                    super.onLocationChanged(location, source)
                    this@UiorMapView.overlays.remove(this@UiorMapView.userLocationOverlay)
                    this@UiorMapView.overlays.add(this@UiorMapView.userLocationOverlay)
                }
            }
            userLocationOverlay?.enableMyLocation()
            // One bitmap serves as both the person icon and the direction icon, each centred on
            // the location; if the drawable can't be loaded, the overlay keeps its own icons.
            val bitmap = ContextCompat.getDrawable(context, R.drawable.ic_position_marker)?.toBitmap()
            bitmap?.let {
                userLocationOverlay?.setPersonIcon(it)
                userLocationOverlay?.setPersonAnchor(0.5f, 0.5f)
                userLocationOverlay?.setDirectionIcon(it)
                userLocationOverlay?.setDirectionAnchor(0.5f, 0.5f)
            }
            // Draws the accuracy circle around the fix.
            userLocationOverlay?.isDrawAccuracyEnabled = true
            this.overlays.add(userLocationOverlay)
        }
    }
}
