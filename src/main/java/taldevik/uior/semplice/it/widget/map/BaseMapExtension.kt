package taldevik.uior.semplice.it.widget.map

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Adds a title to a drawable by creating a new bitmap and drawing the title text above the original drawable.
 *
 * @param context The context to use for creating the bitmap and drawing the text.
 * @param title The title to be added to the drawable.
 * @param icDrawable The original drawable to which the title will be added.
 * @param titleColor Optional color for the title text. Default is white.
 * @param titleSizeDp Optional text size for the title in DP. Default is 12dp.
 * @param titleStyleResId Optional style resource ID for the title. Default is null, use default typeface.
 * @return A new Drawable with the title added above the original drawable.
 */
fun addTitleToDrawable(
    context: Context,
    title: String,
    icDrawable: Drawable?,
    titleColor: Int = Color.WHITE,
    titleSizeDp: Float = 12f,
    titleStyleResId: Int? = null
): Drawable? {
    // A null drawable yields null instead of an empty bitmap, so callers must handle a missing
    // icon.
    if (icDrawable == null) return null

    // The bitmap is only used for its width and height; the drawable itself is drawn later so it
    // keeps its own rendering.
    val originalBitmap = icDrawable.toBitmap()

    val paint = Paint().apply {
        color = titleColor
        isAntiAlias = true
        textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titleSizeDp, context.resources.displayMetrics)
        textAlign = Paint.Align.CENTER
        typeface = getTypefaceFromStyle(context, titleStyleResId)
    }

    // Line height spans ascent to descent, so descenders of one line never touch the next.
    val lineHeight: Float = paint.descent() - paint.ascent()
    // Lines are grown until they are at least 50dp wide, and a line breaks only when it would
    // exceed 250dp.
    val minTitleSpanWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, context.resources.displayMetrics)
    val maxTitleSpanWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, context.resources.displayMetrics)
    val lines = splitTextToLines(title, paint, minTitleSpanWidth, maxTitleSpanWidth)
    // Lines are separated by half a line height, so three lines take 3 * h + 2 * 0.5h = 4h.
    val titleHeight = lines.size * lineHeight + (lines.size - 1) * lineHeight * 0.5f

    val titleSpaceDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics)
    // The 4dp gap is truncated to whole pixels, so a density of 2.625 gives 10px.
    val titleSpacePx = titleSpaceDp.toInt()
    val combinedHeight = originalBitmap.height + titleHeight.toInt() + titleSpacePx
    // The canvas is always at least 250dp wide, so short titles still get a wide bitmap with the
    // icon centred in it.
    val combinedWidth = maxOf(originalBitmap.width, maxTitleSpanWidth.toInt())

    val finalBitmap = Bitmap.createBitmap(combinedWidth, combinedHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(finalBitmap)
    // Text is drawn on its baseline, so the first baseline sits one line height down to keep the
    // ascent inside the bitmap.
    var yPosition = lineHeight
    lines.forEach { line ->
        canvas.drawText(line, combinedWidth / 2f, yPosition, paint)
        // Each step adds one line plus half a line, which matches the gap counted in titleHeight.
        yPosition += lineHeight + lineHeight * 0.5f
    }

    // Integer halving can leave the icon one pixel left of true centre when the width difference
    // is odd.
    val originalBitmapLeft = (combinedWidth - originalBitmap.width) / 2
    val originalBitmapTop = titleHeight.toInt() + titleSpacePx

    // This changes the bounds of the caller's drawable, so it keeps the new offset after this
    // call.
    icDrawable.setBounds(
        originalBitmapLeft,
        originalBitmapTop,
        originalBitmapLeft + originalBitmap.width,
        originalBitmapTop + originalBitmap.height
    )
    icDrawable.draw(canvas)

    return BitmapDrawable(context.resources, finalBitmap)
}

/**
 * Creates a circular marker drawable with a colored background, border, and centered text.
 *
 * @param context The context to use for creating the bitmap and drawing elements.
 * @param radiusDp Optional radius of the circle in DP. Default is 14dp.
 * @param circleColor Optional background color for the circle. Default is blue.
 * @param borderColor Optional color for the circle's border. Default is white.
 * @param text The text to be displayed in the center of the circle.
 * @param textColor Optional color for the text. Default is white.
 * @param textSizeDp Optional text size for the text in DP. Default is 11dp.
 * @param textStyleResId Optional style resource ID for the text. Default is null, use default typeface.
 * @return A new Drawable representing the circular marker with the specified text.
 */
fun createCircleMarkerDrawable(
    context: Context,
    radiusDp: Float = 14f,
    circleColor: Int = Color.BLUE,
    borderColor: Int = Color.WHITE,
    text: String,
    textColor: Int = Color.WHITE,
    textSizeDp: Float = 11f,
    textStyleResId: Int? = null
): Drawable {
    // This value is the radius in pixels; the bitmap side is twice it, truncated to an integer.
    val circleRadiusPx =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, context.resources.displayMetrics)
    val bitmap = Bitmap.createBitmap(
        (circleRadiusPx * 2).toInt(),
        (circleRadiusPx * 2).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    val paint = Paint()

    paint.color = circleColor
    paint.isAntiAlias = true
    canvas.drawCircle(circleRadiusPx, circleRadiusPx, circleRadiusPx, paint)

    val borderPaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        isAntiAlias = true
    }
    // The border radius is reduced by the full stroke width, and the stroke is centred on that
    // radius, so half the stroke stays inside the disc edge.
    canvas.drawCircle(circleRadiusPx, circleRadiusPx, circleRadiusPx - borderPaint.strokeWidth, borderPaint)

    val textPaint = Paint().apply {
        color = textColor
        isAntiAlias = true
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textSizeDp,
            context.resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
        typeface = getTypefaceFromStyle(context, textStyleResId)
    }

    val textBounds = Rect()
    // Bounds are measured on the actual glyphs, so the vertical centring depends on the characters
    // in the text.
    textPaint.getTextBounds(text, 0, text.length, textBounds)
    val textHeight = textBounds.height()
    // The baseline is lowered by half the glyph height so the glyphs sit centred on the circle.
    // Integer division drops the odd pixel.
    val yPos = circleRadiusPx + textHeight / 2
    canvas.drawText(text, circleRadiusPx, yPos, textPaint)

    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Converts a number (1-26) to its corresponding letter (A-Z).
 * If the number is out of this range, returns "0".
 *
 * @param number The number to convert to a letter.
 * @return The corresponding letter (A-Z) or "0" if out of range.
 */
fun numberToLetter(number: Int): String {
    // Only 1 to 26 map to letters: 1 gives "A" and 26 gives "Z". Zero, negative and larger values
    // all give "0".
    return if (number in 1..26) {
        ('A' + (number - 1)).toString()
    } else {
        "0"
    }
}

/**
 * Truncates a string to a maximum length of 12 characters.
 * If the string is longer than 12 characters, it adds "..." at the end.
 *
 * @param input The string to be cropped.
 * @return The cropped string.
 */
fun cropString(input: String): String {
    // Strings of exactly 12 characters are returned unchanged. Longer strings become 15 characters
    // including the dots.
    return if (input.length > 12) {
        input.substring(0, 12) + "..."
    } else {
        input
    }
}

/**
 * Retrieves a Typeface from a style resource ID, or the default typeface if null.
 *
 * @param context The context to use for getting the font resource.
 * @param styleResId Optional style resource ID for the text. Default is null, use default typeface.
 * @return A Typeface instance.
 */
private fun getTypefaceFromStyle(context: Context, styleResId: Int?): Typeface? {
    return if (styleResId != null) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(styleResId, intArrayOf(android.R.attr.fontFamily))
        // Zero means the style defines no font resource, so the default typeface is used.
        val fontResId = typedArray.getResourceId(0, 0)
        // The array is recycled before the font is loaded, because only the resource id is needed
        // after this point.
        typedArray.recycle()

        if (fontResId != 0) {
            // The font is loaded synchronously from resources.
            ResourcesCompat.getFont(context, fontResId)
        } else {
            Typeface.DEFAULT
        }
    } else {
        Typeface.DEFAULT
    }
}

/**
 * Splits a given text into multiple lines.
 * Lines are split by spaces and the width of each line is measured using the provided Paint.
 *
 * A new line is started when adding the next word would make the current, non-empty line
 * wider than the maximum line width (`maxLineWidth`).
 *
 * @param text The text to be split into lines.
 * @param paint The Paint object used to measure the width of the text.
 * @param minLineWidth The lower bound of the accepted line width range.
 * @param maxLineWidth The maximum width allowed for each line.
 * @return A list of strings representing the lines of text.
 */
private fun splitTextToLines(
    text: String,
    paint: Paint,
    minLineWidth: Float,
    maxLineWidth: Float
): List<String> {
    // Splitting on single spaces keeps empty words when spaces repeat, so the output keeps those
    // extra spaces.
    val words = text.split(" ")
    val lines = mutableListOf<String>()
    var currentLine = ""

    for (word in words) {
        val testLine = if (currentLine.isEmpty()) {
            word
        } else {
            "$currentLine $word"
        }

        val lineWidth = paint.measureText(testLine)

        // A line shorter than the minimum width also takes the word, through the final branch; the
        // minimum never causes a break.
        if (lineWidth in minLineWidth..maxLineWidth) {
            currentLine = testLine
        } else if (lineWidth > maxLineWidth && currentLine.isNotEmpty()) {
            lines.add(currentLine)
            currentLine = word
        } else {
            currentLine = testLine
        }
    }

    // Empty text produces one empty word, which is dropped here, so the result can be an empty
    // list.
    if (currentLine.isNotEmpty()) {
        lines.add(currentLine)
    }

    return lines
}

/**
 * Out-of-range values are clamped to the nearest pole instead of being wrapped.
 */
fun Double.toGeoLat(): Double { // -90 90
    return when {
        this < -90.0 -> -90.0
        this > 90.0 -> 90.0
        else -> this
    }
}

/**
 * Longitude is clamped, not wrapped, so 190 becomes 180 instead of -170.
 */
fun Double.toGeoLng(): Double { // -180 180
    return when {
        this < -180.0 -> -180.0
        this > 180.0 -> 180.0
        else -> this
    }
}
