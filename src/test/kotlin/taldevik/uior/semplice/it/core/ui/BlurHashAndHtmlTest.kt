/*
 * BlurHashDecoder.blurHashBitmap is checked in three ways: a single-component hash must fill the
 * bitmap with one colour, a hash with AC components must give a gradient, and malformed input must
 * give null. adjustBackendHTML must insert a break after each closing h1 to h5 tag.
 */
package taldevik.uior.semplice.it.core.ui

import android.graphics.drawable.BitmapDrawable
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.RobolectricTestRunner
import taldevik.uior.semplice.it.core.ui.blurhash.BlurHashDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlurHashAndHtmlTest {
    /**
     * Resources from the test application, passed to the decoder to build the BitmapDrawable.
     */
    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun `a hash of one component decodes to its average colour everywhere`() {
        // size flag 0 (1x1 components), max AC 0, DC #FF0000
        val bitmap = (BlurHashDecoder.blurHashBitmap(resources, "00TI:j") as BitmapDrawable).bitmap
        // Samples a corner, the centre and the opposite corner; every one must equal the DC
        // colour.
        for ((x, y) in listOf(0 to 0, bitmap.width / 2 to bitmap.height / 2, bitmap.width - 1 to bitmap.height - 1)) {
            assertEquals(0xFFFF0000.toInt(), bitmap.getPixel(x, y))
        }
    }

    @Test
    fun `a hash with AC components gives a gradient`() {
        val bitmap = (BlurHashDecoder.blurHashBitmap(resources, "LEHV6nWB2yk8pyo0adR*.7kCMdnj") as BitmapDrawable).bitmap
        // Different colours in opposite corners show that the AC terms vary across the image.
        assertNotEquals(bitmap.getPixel(0, 0), bitmap.getPixel(bitmap.width - 1, bitmap.height - 1))
    }

    @Test
    fun `empty, badly sized and foreign-character hashes give null`() {
        assertNull(BlurHashDecoder.blurHashBitmap(resources, ""))
        // A seven-character hash, which the test name counts as badly sized.
        assertNull(BlurHashDecoder.blurHashBitmap(resources, "0000000"))
        // This is the hash decoded in the gradient test with its last character removed.
        assertNull(BlurHashDecoder.blurHashBitmap(resources, "LEHV6nWB2yk8pyo0adR*.7kCMdn"))
        // The first hash with a double quote in place of one character, which the test name calls
        // foreign.
        assertNull(BlurHashDecoder.blurHashBitmap(resources, "00TI\"j"))
    }

    @Test
    fun `adjustBackendHTML adds one break after each closing heading`() {
        // The paragraph tag gets no break, and each heading gets exactly one.
        assertEquals(
            "<h1>a</h1><br><h2>b</h2><br><h3>c</h3><br><h4>d</h4><br><h5>e</h5><br><p>f</p>",
            "<h1>a</h1><h2>b</h2><h3>c</h3><h4>d</h4><h5>e</h5><p>f</p>".adjustBackendHTML()
        )
    }
}
