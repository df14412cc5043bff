/*
 * Measures text with StaticLayout at the view's inner width. When it runs past maxLines, the text
 * is either cut so a read-more label ends the last visible line, or shown in full with a read-less
 * label. Clicking the label calls setResizableText again in the opposite mode, so every toggle
 * repeats the measurement. Newlines become <br/> before HTML parsing so they survive compact mode.
 */
package taldevik.uior.semplice.it.core.ui

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.doOnNextLayout

import kotlin.math.roundToInt

import taldevik.uior.semplice.it.core.common.R

/**
 * Make this [TextView] expandable when the [fullText] show more than [maxLines].
 *
 * @param fullText the full text, including the not visible text.
 * @param maxLines number of visible lines.
 * @param viewMore true if the text shows more.
 * @param applyExtraHighlights applied to the resulting text to add extra highlights.
 */
fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean = true,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null
) {
    // The view has no usable width before layout, so the same call is replayed once the next
    // layout happens.
    if (this.width <= 0) {
        doOnNextLayout {
            setResizableText(fullText, maxLines, viewMore, applyExtraHighlights)
        }
        return
    }
    // This movement method is what lets the label's clickable span receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    // Unifying CRLF keeps the layout's character offsets in line with the string that is later
    // cut.
    val fullTextUnifiedLineEnding = fullText.replace("\r\n", "\n")

    val layout =
        StaticLayout(
            fullTextUnifiedLineEnding, paint,
            width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
        )
    // Text that fits, or empty text, gets no label and is shown whole.
    return if (layout.lineCount > maxLines && fullTextUnifiedLineEnding.isNotEmpty()) {
        val lineEndIndex = layout.getLineEnd(maxLines - 1)
        val toggleLabel = this.resources.getString(
            if (viewMore) R.string.resizable_text_read_more else R.string.resizable_text_read_less
        )
        // The first guess sits half a label before the end of the last visible line. For example,
        // line end 120 with a 10-character label gives 115; the loop below refines it.
        val insertAfterThisIndex =
            lineEndIndex - toggleLabel.length / 2
        // A guess at or below zero shows the full text without a label.
        if (insertAfterThisIndex <= 0){
            text = addClickablePartTextResizable(
                fullText,
                maxLines,
                HtmlCompat.fromHtml(
                    fullTextUnifiedLineEnding.replace("\n", "<br/>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                null,
                viewMore,
                applyExtraHighlights
            )
        } else if (!viewMore) {
            text = addClickablePartTextResizable(
                fullText,
                maxLines,
                HtmlCompat.fromHtml(
                    fullTextUnifiedLineEnding.replace("\n", "<br/>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                toggleLabel,
                false, applyExtraHighlights
            )
        } else {
            val lastViewableLine =
                fullTextUnifiedLineEnding.substring(
                    layout.getLineStart(maxLines - 1),
                    layout.getLineEnd(maxLines - 1)
                )
            var insertIndex = insertAfterThisIndex
            val textEdited =
                if (lastViewableLine.contains("\n")) {
                    val lineWidth = layout.getLineWidth(0)
                    val ellipsizedWidth = layout.ellipsizedWidth
                    // How many characters fit in the empty space left by the line break
                    val maxEmptySpace = layout.getLineEnd(0) / (lineWidth / ellipsizedWidth)

                    val edited =
                        "\u00A0".repeat(maxEmptySpace.roundToInt()) // Fill the empty space with \u00A0 character
                    // Moves the insertion point past the added spaces, less the one removed
                    // newline.
                    insertIndex += edited.length - 1
                    fullTextUnifiedLineEnding.take(layout.getLineStart(maxLines - 1)) + lastViewableLine.replace(
                        "\n",
                        edited
                    ) + fullTextUnifiedLineEnding.substring(
                        layout.getLineEnd(maxLines - 1)
                    )
                } else fullTextUnifiedLineEnding

            // Grow the visible text while it fits in maxLines, otherwise shrink it until it fits
            var step = 1
            val firstAttempt = textEdited.take(insertIndex) + toggleLabel
            // If the first attempt fits within maxLines, the search grows the text; otherwise it
            // shrinks it. The decrement makes the first growing pass retest the same index.
            if (StaticLayout(
                    firstAttempt,
                    paint,
                    width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
                ).getLineEnd(maxLines - 1) >= firstAttempt.length
            ) {
                insertIndex--
            } else {
                step = -1
            }

            // Shrinking stops at the first length that fits, and growing stops at the first length
            // that overflows. Each try builds a fresh StaticLayout.
            do {
                insertIndex += step
                val attempt = textEdited.take(insertIndex) + toggleLabel
                val attemptLayout = StaticLayout(
                    attempt,
                    paint,
                    width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
                )
            } while (step < 0 && attemptLayout.getLineEnd(maxLines - 1) < attempt.length ||
                step > 0 && attemptLayout.getLineEnd(maxLines - 1) >= attempt.length
            )

            text = addClickablePartTextResizable(
                fullText,
                maxLines,
                HtmlCompat.fromHtml(
                    textEdited.take(
                        if (step > 0) insertIndex - 1 else insertIndex
                    ).replace("\n", "<br/>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                toggleLabel,
                true, applyExtraHighlights
            )
        }
    } else {
        text = addClickablePartTextResizable(
            fullText,
            maxLines,
            HtmlCompat.fromHtml(
                fullTextUnifiedLineEnding.replace("\n", "<br/>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ),
            null,
            viewMore,
            applyExtraHighlights
        )
    }
}

private fun TextView.addClickablePartTextResizable(
    fullText: String,
    maxLines: Int,
    shortenedText: Spanned,
    clickableText: String?,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null
): Spannable {
    return SpannableStringBuilder(shortenedText).apply {
        if (clickableText != null) {
            append(clickableText)

            // In read-more mode the span starts four characters into the label, so those
            // characters are neither underlined nor clickable.
            val pointOffset: Int = if (viewMore) 4 else 0

            setSpan(
                object : UnderlinedClickSpan(context) {
                    override fun onClick(widget: View) {
                        if (viewMore) {
                            setResizableText(fullText, maxLines, false, applyExtraHighlights)
                        } else {
                            setResizableText(fullText, maxLines, true, applyExtraHighlights)
                        }
                    }
                }, indexOf(clickableText) + pointOffset, indexOf(clickableText) + clickableText.length, 0
            )
        }
        // Highlights run on the finished builder, label and span included. With no callback, the
        // builder itself is returned.
        return applyExtraHighlights?.invoke(this) ?: this
    }
}
