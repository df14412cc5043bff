/*
 * Extends the osmdroid Marker to add a slug identity, selected and not-selected icons, and
 * not-selected icons that depend on the zoom level. Construction sets the position and the default
 * icon and, unless disabled, registers the marker through the map's manager, which replaces any
 * marker that has the same slug. Clicks go to invokeClickListener, which updates selection on all
 * markers through the manager, zooms or pans, and then notifies the listener. The not-selected
 * icon is chosen again on every draw, so it follows zoom changes.
 */
package taldevik.uior.semplice.it.widget.map.marker

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.Marker
import taldevik.uior.semplice.it.core.widget.map.R
import taldevik.uior.semplice.it.widget.map.UiorMapView

class UiorMarker(
    private val uiorMapView: UiorMapView,
    var uiorMarkerSlug: String,
    var uiorMarkerPosition: GeoPoint,
    private val autoAddToMapOverlays: Boolean = true,
) : Marker(uiorMapView) {
    /**
     * When true, a repeat click keeps the marker selected instead of toggling it off.
     */
    var isAlwaysSelectedOnMultipleClick: Boolean = false

    var contentDescription: String? = null

    /**
     * The setter refreshes the icon; only code in this module, such as the manager, can change the
     * value.
     */
    internal var isSelected: Boolean = false
        set(value) {
            field = value
            setMarkerSelection()
        }

    fun isSelected(): Boolean = isSelected

    private var uiorMarkerClickListener: UiorMarkerClickListener? = null

    var selectMarkerIcon: Drawable? = null
    /**
     * Assigning null reloads the library's default drawable and anchors it centre-bottom; a
     * non-null value becomes the icon at once.
     */
    var notSelectedIcon: Drawable? = null
        set(value) {
            field = value
            setUiorDefaultIcon(value)
        }

    /**
     * A value of 0.0 means selecting the marker doesn't change the zoom.
     */
    var zoomLevelOnSelection: Double = 0.0

    /**
     * Keys are half-open ranges from min, inclusive, to max, exclusive.
     */
    private val zoomLevelNotSelectedIconMap = mutableMapOf<Pair<Double, Double>, Drawable?>()

    init {
        // Copied once, so later changes to uiorMarkerPosition don't move the marker.
        position = uiorMarkerPosition
        setUiorDefaultIcon(null)
        if (autoAddToMapOverlays)
            addToMapOverlays()
    }

    override fun draw(canvas: Canvas, pj: Projection?) {
        super.draw(canvas, pj)
        // The icon is checked after drawing, so a zoom change shows the new icon from the next
        // frame.
        updateIconBasedOnZoom()
    }

    fun addNotSelectedIconForZoomRange(minZoom: Double, maxZoom: Double, icon: Drawable?) {
        // Drops stored ranges that overlap the new one. With (10,14) stored, adding (12,16)
        // removes it, because 12<14 and 16>10; adding (14,16) keeps it, because 14<14 is false.
        val listOfZoomsToReplace = zoomLevelNotSelectedIconMap.keys.filter {
            minZoom < it.second && maxZoom > it.first
        }
        listOfZoomsToReplace.forEach {
            zoomLevelNotSelectedIconMap.remove(it)
        }
        zoomLevelNotSelectedIconMap[Pair(minZoom, maxZoom)] = icon
    }

    private var autoUpdateSelection = true

    fun setOnUiorMarkerClickListener(
        uiorMarkerClickListener: UiorMarkerClickListener?,
        autoUpdateSelection: Boolean = true,
    ) {
        this.uiorMarkerClickListener = uiorMarkerClickListener
        this.autoUpdateSelection = autoUpdateSelection
        // Returning true replaces osmdroid's default click handling; zoom and pan are then done by
        // onMarkerFocus.
        setOnMarkerClickListener { _, _ ->
            invokeClickListener()
            true
        }
    }

    fun invokeClickListener() {
        // Does nothing while no listener is set.
        this.uiorMarkerClickListener?.let { uiorClickListener ->
            if (autoUpdateSelection) {
                // A selected marker clicked again becomes unselected (false), and an unselected
                // one becomes selected (true), unless the always-selected flag forces true.
                val selectionStatus = isAlwaysSelectedOnMultipleClick || !isSelected
                uiorMapView.uiorMarkerManager.setSelectedMarkerBySlug(
                    uiorMarkerSlug, selectionStatus
                )
            }
            onMarkerFocus()
            uiorClickListener.onUiorMarkerClicked(this)
        }
    }

    fun onMarkerFocus() {
        if (zoomLevelOnSelection != 0.0)
            uiorMapView.controller.setZoom(zoomLevelOnSelection)
        // Pans only when the Marker pan-to-view flag is set.
        if (mPanToView)
            uiorMapView.controller.animateTo(position)
    }

    fun addToMapOverlays() {
        uiorMapView.uiorMarkerManager.addMarkerToMap(this)
    }

    private fun updateIconBasedOnZoom() {
        // A selected marker keeps its current icon.
        if (!isSelected) {
            val zoomLevel = uiorMapView.zoomLevelDouble
            // The first range holding the zoom wins; at zoom 12.5 a (12,14) range matches, while
            // at 14 it doesn't and notSelectedIcon is used.
            val drawable = zoomLevelNotSelectedIconMap.entries
                .firstOrNull {
                    zoomLevel >= it.key.first && zoomLevel < it.key.second
                }?.value ?: notSelectedIcon
            // Skips reassigning the same icon on every frame.
            if (icon != drawable) {
                icon = drawable
            }
        }
    }

    private fun setMarkerSelection() {
        // A selected marker with no selectMarkerIcon keeps its current icon, because
        // updateIconBasedOnZoom ignores selected markers.
        if (isSelected && selectMarkerIcon != null) {
            this.setIcon(selectMarkerIcon)
        } else {
            updateIconBasedOnZoom()
        }
    }

    private fun setUiorDefaultIcon(drawable: Drawable?) {
        // A non-null drawable is already stored by the notSelectedIcon setter, so only null needs
        // the default resource and anchor.
        drawable ?: run {
            notSelectedIcon = ContextCompat.getDrawable(uiorMapView.context, R.drawable.uior_default_marker)
            this.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        }
        this.setIcon(notSelectedIcon)
    }
}
