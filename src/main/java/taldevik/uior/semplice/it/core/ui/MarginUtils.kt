/*
 * Converts dp sizes to pixels through the context's display metrics and writes them into a view's
 * layout parameters. margin changes only the sides passed as non-null, and only when the view
 * already has MarginLayoutParams. The width helper sets the view to whichever is smaller: a dp
 * limit or the screen width in dp.
 */
package taldevik.uior.semplice.it.core.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun View.margin(
    start: Float? = null,
    top: Float? = null,
    end: Float? = null,
    bottom: Float? = null
) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        start?.let { leftMargin = dpToPx(it) }
        top?.let { topMargin = dpToPx(it) }
        end?.let { rightMargin = dpToPx(it) }
        bottom?.let { bottomMargin = dpToPx(it) }
    }
}

/**
 * Because of the as? cast, params of another type or null params skip the block without an error.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    (layoutParams as? T)?.block()
}

fun View.dpToPx(dp: Float): Int {
    return this.context.dpToPx(dp)
}

@JvmName("dpToPxOfView") fun dpToPx(view: View, dp: Float): Int = view.dpToPx(dp)

@JvmName("dpToPxOfContext") fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

/**
 * For example, 16 dp at density 2.0 gives 32 px, and toInt truncates, so 10.7 px becomes 10.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

/**
 * Set the view width to [maxWidth] dp, avoiding exceeding the device width
 */
fun View.adjustLayoutWidthForTablet(maxWidth : Int = 450) {
    val displayMetrics = context.resources.displayMetrics

    //Dp of the device
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density

    val layoutParams = this.layoutParams;
    // For example, a 1080 px screen at density 2.625 is about 411 dp, below 450, so the width
    // becomes about 1080 px.
    layoutParams.width = context.dpToPx(if (dpWidth < maxWidth) dpWidth else maxWidth.toFloat());
    this.layoutParams = layoutParams
}

fun adjustLayoutWidthForTablet(view: View) = view.adjustLayoutWidthForTablet()
