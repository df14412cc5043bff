/*
 * These tests drive ZoomableImageView with MotionEvents and record every ZoomMode its listener
 * reports. setUp shows a 100x100 bitmap in a 200x200 view, so the view has a size to fit the image
 * into. touch sends single-pointer events that share one down time, and scale reads the x scale of
 * the image matrix. The tests cover a tap, a double-tap zoom with a drag, a pinch, and the reset
 * to NONE when a new image is set.
 */
package taldevik.uior.semplice.it.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.RobolectricTestRunner
import taldevik.uior.semplice.it.core.ui.imageview.ZoomGestureListener
import taldevik.uior.semplice.it.core.ui.imageview.ZoomMode
import taldevik.uior.semplice.it.core.ui.imageview.ZoomableImageView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomableImageViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var view: ZoomableImageView
    /**
     * Filled in by the listener in order, so tests can compare the whole sequence of modes.
     */
    private val modes = mutableListOf<ZoomMode>()
    /**
     * Base uptime: each event offsets its event time from it, and all of them use it as the down
     * time.
     */
    private var time = 0L

    @Before
    fun setUp() {
        view = ZoomableImageView(context)
        view.setImageDrawable(BitmapDrawable(context.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        // Laying the view out gives it the width and height it fits the image into; the fitted
        // scale is read from the matrix after this.
        view.layout(0, 0, 200, 200)
        view.zoomGestureListener = object : ZoomGestureListener {
            override fun onZoomChange(actualZoomMode: ZoomMode) {
                modes += actualZoomMode
            }
        }
        time = SystemClock.uptimeMillis()
    }

    private fun touch(action: Int, x: Float = 100f, y: Float = 100f, at: Long = time) {
        val event = MotionEvent.obtain(time, at, action, x, y, 0)
        view.onTouchEvent(event)
        event.recycle()
    }

    /**
     * Only MSCALE_X is read; the tests compare it with the fitted value.
     */
    private fun scale(): Float = FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MSCALE_X]

    @Test
    fun `a tap on an image that is not zoomed goes MOTION_DOWN then NONE`() {
        touch(MotionEvent.ACTION_DOWN)
        // A 50 ms tap reports MOTION_DOWN on down and NONE on up.
        touch(MotionEvent.ACTION_UP, at = time + 50)
        assertEquals(listOf(ZoomMode.MOTION_DOWN, ZoomMode.NONE), modes)
    }

    @Test
    fun `double tap zooms in, a drag pans in DRAG, a second double tap restores NONE`() {
        val fitted = scale()
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP, at = time + 50)
        // The second tap starts 100 ms after the first up, quickly enough to count as a double
        // tap, and it adds a single ZOOM to the list.
        touch(MotionEvent.ACTION_DOWN, at = time + 150)
        touch(MotionEvent.ACTION_UP, at = time + 200)
        assertEquals(listOf(ZoomMode.MOTION_DOWN, ZoomMode.NONE, ZoomMode.ZOOM), modes)
        // Example: with a fitted scale f, the double tap leaves the image at 2.5·f.
        assertEquals(fitted * 2.5f, scale(), 0.01f)

        modes.clear()
        touch(MotionEvent.ACTION_DOWN, at = time + 1000)
        // Moving 40 px right pans the image and reports DRAG; the up then reports ZOOM again,
        // since the image is still zoomed.
        touch(MotionEvent.ACTION_MOVE, x = 140f, at = time + 1050)
        touch(MotionEvent.ACTION_UP, x = 140f, at = time + 1100)
        assertEquals(listOf(ZoomMode.DRAG, ZoomMode.ZOOM), modes)

        modes.clear()
        touch(MotionEvent.ACTION_DOWN, at = time + 2000)
        touch(MotionEvent.ACTION_UP, at = time + 2050)
        touch(MotionEvent.ACTION_DOWN, at = time + 2150)
        touch(MotionEvent.ACTION_UP, at = time + 2200)
        assertEquals(ZoomMode.NONE, modes.last())
        // The second double tap brings the matrix back to the fitted scale.
        assertEquals(fitted, scale(), 0.01f)
    }

    @Test
    fun `a pinch apart zooms in ZOOM and a new image resets to NONE`() {
        val fitted = scale()
        // Two finger pointers with ids 0 and 1; copyOf(count) takes only the first one for a
        // single-pointer event.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun pinch(action: Int, at: Long, span: Float, count: Int = 2) {
            // The pointers sit on either side of x = 100, span apart; with a single pointer and
            // span 0, pointer 0 lies at x = 100.
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = 100f + (if (i == 0) -span else span) / 2; y = 100f } }
            val e = MotionEvent.obtain(time, at, action, count, props.copyOf(count).requireNoNulls(), coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
            view.onTouchEvent(e)
            e.recycle()
        }
        pinch(MotionEvent.ACTION_DOWN, time, 0f, 1)
        // The action carries pointer index 1, so this event adds the second finger.
        pinch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), time + 10, 200f)
        // The span grows from 250 to 450 in steps of 50, 2.25 times the starting 200 at the end.
        for (i in 1..5) pinch(MotionEvent.ACTION_MOVE, time + 10 + i * 20, 200f + i * 50)
        assertTrue(scale() > fitted * 1.5f)
        assertEquals(ZoomMode.ZOOM, modes.last())

        // Setting a new drawable of a different size has to reset the mode to NONE.
        view.setImageDrawable(BitmapDrawable(context.resources, Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888)))
        assertEquals(ZoomMode.NONE, modes.last())
    }
}
