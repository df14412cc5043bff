package taldevik.uior.semplice.it.widget.map

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.Projection
import taldevik.uior.semplice.it.core.widget.map.R
import taldevik.uior.semplice.it.core.widget.map.databinding.UiorMapLayoutBinding
import taldevik.uior.semplice.it.widget.map.marker.UiorMarker
import taldevik.uior.semplice.it.widget.map.tools.UiorMapButtonsOverlay
import taldevik.uior.semplice.it.widget.map.tools.VisibilityMode
import kotlin.math.cos
import kotlin.math.sin

/**
 * `UiorMapLayout` is a custom layout for integrating a map view with controls and marker accessibility
 * features. It handles the layout of the map, overlay buttons, and markers while also providing
 * TalkBack (accessibility service) support for marker-based navigation.
 *
 * ## Features
 * - **Map Buttons Overlay**: Supports custom icons and behaviors for zoom-in, zoom-out, and user
 *   position buttons, with visibility modes and fade-out delays.
 * - **Follow User Location**: Enables or disables the option to track the user's location on the map.
 * - **Accessibility Support**: Automatically displays and updates markers for TalkBack navigation
 *   when enabled.
 * - **Customizable Layouts**: Allows dynamic styling through XML attributes or programmatic configuration.
 *
 * ## Key Components
 * - **`UiorMapView`**: The main map view that displays the map and markers.
 * - **`UiorMapButtonsOverlay`**: A set of buttons for zooming and navigating the map.
 * - **Accessibility Markers**: Markers are dynamically created as accessible UI elements when
 *   TalkBack is active.
 *
 * ## XML Attributes
 * - `uiorMapButtonsZoomInIcon`: Custom icon for the zoom-in button.
 * - `uiorMapButtonsZoomOutIcon`: Custom icon for the zoom-out button.
 * - `uiorMapButtonsGoToUserPositionIcon`: Custom icon for the go-to-user-position button.
 * - `uiorMapButtonsZoomStep`: Zoom step for each zoom-in/zoom-out button click.
 * - `uiorMapButtonsVisibilityMode`: Determines when the buttons are visible.
 * - `uiorMapButtonsFadeOutDelay`: Delay before the buttons fade out after user interaction.
 * - `isFollowUserLocationEnabled`: Whether the "follow user location" feature is enabled.
 * - `uiorMapButtonsRightMargin` / `uiorMapButtonsBottomMargin`: Margins for positioning the buttons overlay.
 * - `mapContentDescription`: Accessibility description for the map.
 *
 * ## Accessibility Features
 * - Automatically displays markers with content descriptions as accessible buttons for TalkBack users.
 * - Updates marker positions on map transformations (pan/zoom/rotate).
 *
 * @constructor Creates a `UiorMapLayout` with optional attributes and styles.
 */
class UiorMapLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), UiorMapViewLayoutListener {

    /**
     * AccessibilityManager is read on every check, so TalkBack being turned on or off later is
     * reflected in the next layout pass.
     */
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    /**
     * The layout is attached to this FrameLayout, so the binding views are children of this view.
     */
    private val binding: UiorMapLayoutBinding =
        UiorMapLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This stays null until read from XML. Outside edit mode it falls back to the string resource,
     * and it is used as the toast text.
     */
    private var mapContentDescriptor: String? = null

    /**
     * This set holds the slugs of markers whose accessible buttons are currently shown. Its
     * entries must stay in step with the buttons in accessibleMarkersFrame.
     */
    private val visibleAccessibleMarkerTags = mutableSetOf<String>()

    /**
     * With TalkBack on at construction, this flag stays false until the delayed first update runs,
     * so layout callbacks before that point do nothing.
     */
    private var mapIsReady = false

    /**
     * The main map view component, which displays the map and its markers.
     * This property is initialized and linked to the associated `binding.map`.
     */
    lateinit var uiorMapView: UiorMapView

    /**
     * The overlay containing the map's interactive buttons (zoom and navigation).
     * Also linked to the `binding.mapButtonsOverlay`.
     */
    lateinit var uiorMapButtonsOverlay: UiorMapButtonsOverlay

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.UiorMapLayout, 0, 0
        )
        try {
            val zoomInIcon = typedArray.getDrawable(
                R.styleable.UiorMapLayout_uiorMapButtonsZoomInIcon
            ) ?: ContextCompat.getDrawable(context, R.drawable.ic_zoom_in)

            val zoomOutIcon = typedArray.getDrawable(
                R.styleable.UiorMapLayout_uiorMapButtonsZoomOutIcon
            ) ?: ContextCompat.getDrawable(context, R.drawable.ic_zoom_out)

            val locationIcon = typedArray.getDrawable(
                R.styleable.UiorMapLayout_uiorMapButtonsGoToUserPositionIcon
            ) ?: ContextCompat.getDrawable(context, R.drawable.ic_gps)

            binding.mapButtonsOverlay.setZoomInIcon(zoomInIcon)
            binding.mapButtonsOverlay.setZoomOutIcon(zoomOutIcon)
            binding.mapButtonsOverlay.setGoToUserPositionButtonIcon(locationIcon)

            // The default step is 0.2 per button press.
            val zoomStep = typedArray.getFloat(
                R.styleable.UiorMapLayout_uiorMapButtonsZoomStep,
                0.2f
            )
            binding.mapButtonsOverlay.zoomStep = zoomStep.toDouble()

            // The default of 0 selects the first VisibilityMode. A value outside the entries'
            // range throws during inflation.
            val visibilityMode = typedArray.getInt(
                R.styleable.UiorMapLayout_uiorMapButtonsVisibilityMode, 0
            )
            // The attribute's integer is used directly as an enum index, so the XML values must
            // match the declaration order of VisibilityMode.
            binding.mapButtonsOverlay.visibilityMode = VisibilityMode.entries[visibilityMode]

            // The default is 3000, passed on to the overlay as a Long.
            val fadeOutDelay = typedArray.getInt(
                R.styleable.UiorMapLayout_uiorMapButtonsFadeOutDelay, 3000
            )
            binding.mapButtonsOverlay.fadeOutDelay = fadeOutDelay.toLong()

            val isFollowUserLocationEnabled = typedArray.getBoolean(
                R.styleable.UiorMapLayout_isFollowUserLocationEnabled, true
            )
            binding.map.canTrackUserPosition = isFollowUserLocationEnabled
            // The follow button mirrors the map flag and must be set after that flag.
            binding.mapButtonsOverlay.isFollowUserButtonEnabled = binding.map.canTrackUserPosition

            // Dimensions are converted to whole pixels. The left and top margins are always set to
            // 0.
            val rightMarginPx = typedArray.getDimensionPixelSize(
                R.styleable.UiorMapLayout_uiorMapButtonsRightMargin, 0
            )
            val bottomMarginPx = typedArray.getDimensionPixelSize(
                R.styleable.UiorMapLayout_uiorMapButtonsBottomMargin, 0
            )

            // This cast throws unless the overlay's layout params are MarginLayoutParams.
            val layoutParams =
                binding.mapButtonsOverlay.layoutParams as MarginLayoutParams
            layoutParams.setMargins(0, 0, rightMarginPx, bottomMarginPx)

            mapContentDescriptor =
                typedArray.getString(R.styleable.UiorMapLayout_mapContentDescription)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle()
        }
        uiorMapView = binding.map
        uiorMapButtonsOverlay = binding.mapButtonsOverlay

        // The listener is set before readiness is decided, so early layout callbacks reach
        // onUiorMapLayout and are dropped there while mapIsReady is false.
        uiorMapView.uiorMapViewLayoutListener = this
        uiorMapView.setUiorButtonsOverlay(binding.mapButtonsOverlay)

        // In edit mode the string is not looked up, so the description can stay null there.
        if (mapContentDescriptor == null && !isInEditMode) {
            mapContentDescriptor = ContextCompat.getString(context, R.string.map_content_description)
        }

        // This check runs once at construction. If TalkBack is enabled later, the map is ready at
        // once and the next layout pass creates the accessible buttons.
        if (isTalkBackEnabled) {
            Toast.makeText(context, mapContentDescriptor, Toast.LENGTH_SHORT).show()
            // Marker positions are only valid after the map has been laid out. The extra 2 seconds
            // defers the first update further.
            uiorMapView.addOnFirstLayoutListener { v, left, top, right, bottom ->
                postDelayed(
                    {
                        updateAccessibleMarkers()
                        // The flag is set only after the first update, so no second update can
                        // start from a layout callback before it.
                        mapIsReady = true
                    },
                    2000
                )
            }
        } else {
            mapIsReady = true
        }
    }

    /**
     * Checks whether TalkBack or any similar accessibility services are enabled.
     *
     * @return Boolean that states if TalkBack is active.
     */
    val isTalkBackEnabled: Boolean get() {
        // Touch exploration is required as well, so accessibility services that do not explore by
        // touch do not count.
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * While TalkBack is off, buttons are neither added, moved nor removed, so any created earlier
     * stay where they were.
     */
    override fun onUiorMapLayout() {
        if (isTalkBackEnabled) {
            if (!mapIsReady) return
            updateAccessibleMarkers()
        }
    }

    /**
     * Buttons are found by tag equal to the marker slug. Two markers sharing a slug therefore
     * share one button.
     */
    private fun updateAccessibleMarkers() {
        // Calculate the visible screen boundaries
        val boundingBox: BoundingBox = uiorMapView.projection.boundingBox

        // Iterate over all markers
        for (uiorMarker in uiorMapView.uiorMarkerManager.markerList) {
            // Markers without a content description never get an accessible button.
            if (uiorMarker.contentDescription != null) {

                // Visibility is tested against the unrotated bounding box, while the button
                // position below is rotated.
                if (boundingBox.contains(uiorMarker.position)) {
                    // findViewWithTag compares tags with equals and returns the first match in the
                    // frame.
                    var markerButton: ImageButton? =
                        binding.accessibleMarkersFrame.findViewWithTag(uiorMarker.uiorMarkerSlug)
                    // An existing button is moved instead of recreated, which keeps its focus
                    // state.
                    if (markerButton != null) {
                        updateAccessibleMarkerButton(markerButton, uiorMarker)
                        // The slug was tracked when the button was created, so nothing needs
                        // adding here.
                        continue
                    }

                    addAccessibleMarkerButton(uiorMarker)

                    // Track this marker as visible
                    visibleAccessibleMarkerTags.add(uiorMarker.uiorMarkerSlug)

                } else {
                    // Remove the view if the marker is not visible
                    val markerButton: ImageButton? =
                        binding.accessibleMarkersFrame.findViewWithTag(uiorMarker.uiorMarkerSlug)
                    // If no button was found, null is passed to removeView.
                    binding.accessibleMarkersFrame.removeView(markerButton)

                    // Remove from tracking
                    visibleAccessibleMarkerTags.remove(uiorMarker.uiorMarkerSlug)
                }
            }
        }

        // Markers that were removed lose their buttons and their tracking entries.
        val currentMarkerTags = uiorMapView.uiorMarkerManager.markerList.map { it.uiorMarkerSlug }.toSet()
        // For example, tracked {a, b, c} minus current {a, c} leaves {b}, whose button is removed.
        val tagsToRemove = visibleAccessibleMarkerTags - currentMarkerTags
        tagsToRemove.forEach { binding.accessibleMarkersFrame.removeView(binding.accessibleMarkersFrame.findViewWithTag(it)) }
        visibleAccessibleMarkerTags.removeAll(tagsToRemove)
    }

    private fun addAccessibleMarkerButton(uiorMarker: UiorMarker) {
        val projection: Projection = uiorMapView.projection

        val uiorMarkerPosition = uiorMarker.uiorMarkerPosition
        var pixelPoint = Point()
        // The pixel position is computed without rotation and then rotated around the map centre
        // to match the rotated drawing.
        projection.toPixels(uiorMarkerPosition, pixelPoint)

        pixelPoint = rotatePoint(
            pixelPoint,
            uiorMapView.mapOrientation,
            uiorMapView.width / 2,
            uiorMapView.height / 2
        )

        // Create and configure the button
        val markerButton = ImageButton(context).apply {
            // Handle the click
            contentDescription = uiorMarker.contentDescription
            tag = uiorMarker.uiorMarkerSlug
            // The button's parent is the accessible markers frame, set when the button is added.
            setOnClickListener {
                // This stops parent views from intercepting the touch, so the click reaches the
                // marker.
                parent.requestDisallowInterceptTouchEvent(true)

                uiorMarker.invokeClickListener()
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    uiorMarker.onMarkerFocus()
                }
            }
            // The button has no image, so its transparent background leaves the marker drawn by
            // the map visible beneath it.
            background = ContextCompat.getDrawable(
                this.context,
                taldevik.uior.semplice.it.core.common.R.color.transparent
            )
            // The 20dp elevation draws the buttons above the map so they receive focus and
            // touches.
            elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20.0f,
                this.context.resources.displayMetrics
            )
        }

        // An icon without an intrinsic size gives -1 for both values, which
        // FrameLayout.LayoutParams reads as MATCH_PARENT.
        val width: Int = uiorMarker.icon.intrinsicWidth
        val height: Int = uiorMarker.icon.intrinsicHeight

        // Set marker's position by updating layout params
        val layoutParams = FrameLayout.LayoutParams(width, height)
        // The margins centre the button on the marker point using the icon's intrinsic size.
        layoutParams.leftMargin = pixelPoint.x - width / 2
        // For example, a marker at (300, 500) with a 48 x 64 icon gives margins of 276 and 468.
        layoutParams.topMargin = pixelPoint.y - height / 2

        binding.accessibleMarkersFrame.addView(markerButton, layoutParams)
    }

    private fun updateAccessibleMarkerButton(existingButton: ImageButton, uiorMarker: UiorMarker) {
        val projection: Projection = uiorMapView.projection
        val uiorMarkerPosition = uiorMarker.uiorMarkerPosition
        var pixelPoint = Point()
        // The pixel point is computed for the current zoom and scroll, so it changes on every pan
        // or zoom.
        projection.toPixels(uiorMarkerPosition, pixelPoint)

        // Adjust the pixel point for map rotation
        pixelPoint = rotatePoint(
            pixelPoint,
            uiorMapView.mapOrientation,
            uiorMapView.width / 2,
            uiorMapView.height / 2
        )

        val width: Int = uiorMarker.icon.intrinsicWidth
        val height: Int = uiorMarker.icon.intrinsicHeight

        // Update the button's position
        val layoutParams = existingButton.layoutParams as FrameLayout.LayoutParams
        // Size and position are recomputed on each update because the icon or zoom level may have
        // changed.
        layoutParams.width = width
        layoutParams.height = height
        // The same centring as when adding applies, so a moved button stays over its marker.
        layoutParams.leftMargin = pixelPoint.x - width / 2
        layoutParams.topMargin = pixelPoint.y - height / 2
        // Assigning the params back requests a new layout so the button moves.
        existingButton.layoutParams = layoutParams
    }

    // Function to rotate a point around a pivot based on the rotation angle
    private fun rotatePoint(
        point: Point,
        angle: Float,
        pivotX: Int,
        pivotY: Int
    ): Point {
        // The angle is in degrees, as returned by mapOrientation.
        val angleRad = Math.toRadians(angle.toDouble()) // Convert angle to radians
        val cosAngle = cos(angleRad)
        val sinAngle = sin(angleRad)

        // Translate the point back to the origin (pivot)
        val translatedX = point.x - pivotX
        // The screen y axis points down, so a positive angle turns the point clockwise on screen.
        val translatedY = point.y - pivotY

        // Rotate the point
        val rotatedX = translatedX * cosAngle - translatedY * sinAngle
        // This is a standard 2D rotation. At 90 degrees, an offset of (10, 0) from the pivot
        // becomes (0, 10).
        val rotatedY = translatedX * sinAngle + translatedY * cosAngle

        // Translate the point back to its original position
        return Point(
            rotatedX.toInt() + pivotX,
            rotatedY.toInt() + pivotY
        )
    }
}
