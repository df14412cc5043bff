package taldevik.uior.semplice.it.core.ui.blurhash

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Decodes a BlurHash string (the published placeholder format) into a small blurred bitmap.
 */
object BlurHashDecoder {

    /**
     * The 83-character alphabet. A character's index is its digit value in decode83.
     */
    private const val CHARS =
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    /** Side of the decoded bitmap in pixels; the image loader scales it to the view. */
    private const val SIZE = 32

    /**
     * @return the decoded placeholder, or null when [blurHash] is empty or not a valid hash.
     */
    fun blurHashBitmap(resources: Resources, blurHash: String?): Drawable? {
        val pixels = decode(blurHash, SIZE, SIZE) ?: return null
        val bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
        return BitmapDrawable(resources, bitmap)
    }

    /** ARGB pixels of a width x height image, or null for an invalid hash. */
    internal fun decode(blurHash: String?, width: Int, height: Int, punch: Float = 1f): IntArray? {
        // Six characters are needed for the size flag, the maximum and the DC value, which are
        // read before the length check.
        if (blurHash == null || blurHash.length < 6) return null
        val sizeFlag = decode83(blurHash, 0, 1) ?: return null
        // Example: sizeFlag 21 gives numX 4 and numY 3, so the hash must be 4 + 2 * 12 = 28
        // characters long.
        val numX = sizeFlag % 9 + 1
        val numY = sizeFlag / 9 + 1
        // This check keeps every AC read below inside the string. The last pair ends exactly at
        // the length.
        if (blurHash.length != 4 + 2 * numX * numY) return null
        val quantisedMax = decode83(blurHash, 1, 2) ?: return null
        // Example: quantisedMax 82 gives maxAc 83 / 166 = 0.5, then multiplied by punch.
        val maxAc = (quantisedMax + 1) / 166f * punch

        val colors = Array(numX * numY) { FloatArray(3) }
        val dc = decode83(blurHash, 2, 6) ?: return null
        // The DC value is a 24-bit sRGB color. Its channels become linear before any summing.
        colors[0][0] = srgbToLinear(dc shr 16)
        colors[0][1] = srgbToLinear((dc shr 8) and 255)
        colors[0][2] = srgbToLinear(dc and 255)
        for (i in 1 until numX * numY) {
            val ac = decode83(blurHash, 4 + i * 2, 6 + i * 2) ?: return null
            // Each AC value packs three base-19 digits. Digit 18 maps to 1, digit 9 to 0 and digit
            // 0 to -1; the result is squared with its sign kept. Example: digit 12 gives 3/9,
            // squared to 0.111, times maxAc.
            colors[i][0] = signedPow2((ac / (19 * 19) - 9) / 9f) * maxAc
            colors[i][1] = signedPow2(((ac / 19) % 19 - 9) / 9f) * maxAc
            colors[i][2] = signedPow2((ac % 19 - 9) / 9f) * maxAc
        }

        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                for (j in 0 until numY) {
                    // For j == 0 and i == 0 the basis is 1, so colors[0] sets the average color.
                    val basisY = cos(PI * y * j / height)
                    for (i in 0 until numX) {
                        val basis = (cos(PI * x * i / width) * basisY).toFloat()
                        val color = colors[j * numX + i]
                        r += color[0] * basis
                        g += color[1] * basis
                        b += color[2] * basis
                    }
                }
                // Alpha is always 255.
                pixels[y * width + x] =
                    (255 shl 24) or (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
            }
        }
        return pixels
    }

    /** Base 83 value of blurHash[from until to], or null when a character is not in the alphabet. */
    private fun decode83(str: String, from: Int, to: Int): Int? {
        var result = 0
        for (i in from until to) {
            val index = CHARS.indexOf(str[i])
            if (index == -1) return null
            result = result * 83 + index
        }
        return result
    }

    private fun signedPow2(value: Float) = value.pow(2).withSign(value)

    private fun srgbToLinear(colorEnc: Int): Float {
        val v = colorEnc / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    private fun linearToSrgb(value: Float): Int {
        // Sums of cosine terms can fall outside 0..1, so the value is clamped before conversion.
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) (v * 12.92f * 255f + 0.5f).toInt()
        else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255 + 0.5f).toInt().coerceIn(0, 255)
    }
}
