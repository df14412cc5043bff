/*
 * Styles clickable text underlined and in the purple color resource, resolved through the held
 * context on every draw. Clicks do nothing unless a subclass overrides onClick.
 */
package taldevik.uior.semplice.it.core.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import taldevik.uior.semplice.it.core.common.R

open class UnderlinedClickSpan(val context: Context) : ClickableSpan(){
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = true //underline your text or not
        textPaint.color = ContextCompat.getColor(
            context,
            R.color.purple
        )//your preferred link color
    }

    override fun onClick(widget: View) {}
}
