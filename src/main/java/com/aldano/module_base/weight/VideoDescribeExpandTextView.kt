/*
 * Shows a text cut to a set number of lines, with a tappable label ending the last visible line:
 * an expand label when collapsed, a collapse label when expanded. bindText stores the text and
 * checks it for overflow at collapsedLines. Only overflowing text goes through
 * setChangeExpandView, which posts a step that clears the shared spannable, records the mode and
 * line limit, and calls layoutText. layoutText lays the text out in a StaticLayout, rebuilds the
 * last visible line with the label, styles the label, overrides the measured height and sets the
 * result. The label's click span calls collapse or expand, which repeat the same posted path.
 */
package com.aldano.module_base.weight

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils

class VideoDescribeExpandTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setupMovementMethod()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        setupMovementMethod()
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context, attributes, defStyleAttr
    ) {
        setupMovementMethod()
    }

    /**
     * Reused builder for the shown text; layoutText only appends to it, so setChangeExpandView
     * clears it before each rebuild.
     */
    private val spannable: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
    }

    private var expanded: Boolean = false

    /**
     * Line limits for each mode; currentMaxLines holds the one in use, set from these by bindText
     * and setChangeExpandView.
     */
    var expandedLines = 7
    var collapsedLines = 3
    var needsExpand: Boolean = true
    /**
     * The raw text used for layout, kept apart from the TextView's shown text, which holds the cut
     * and styled version.
     */
    var text: String = ""

    var currentMaxLines: Int = collapsedLines

    var ellipsis = "…"

    /**
     * A no-break space, placed before the collapse label when the last line has room for it.
     */
    var spacer = "\u00A0"

    var expandLabel: String = "展开"
    var expandColor: Int = Color.WHITE

    var collapseLabel: String = "收起"
    var collapseColor: Int = Color.WHITE

    /**
     * Both margins are taken off the screen width to get the layout width; at density 3 on a
     * 1080px screen with no padding, that is 1080 - 36 - 318 = 726px.
     */
    var leadingMargin = SizeUtils.dp2px(12f)
    var trailingMargin = SizeUtils.dp2px(106f)

    /**
     * The overflow check always uses collapsedLines, even when expanded is true; text that fits is
     * set as it is and the expanded flag is ignored.
     */
    fun bindText(text: String, expanded: Boolean = false) {
        this.text = text
        this.currentMaxLines = collapsedLines
        this.needsExpand = hasOverflow()

        if (needsExpand) {
            setChangeExpandView(expanded)
        } else {
            setText(this.text)
        }
    }

    /**
     * Lays the text out at the same width as layoutText and reports whether it needs more lines
     * than currentMaxLines; 5 lines against a limit of 3 gives true, and empty text gives false.
     */
    fun hasOverflow(): Boolean {
        if (text.isEmpty()) {
            return false
        }

        val width = resources.displayMetrics.widthPixels - paddingLeft - paddingRight - leadingMargin - trailingMargin
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()

        return layout.lineCount > currentMaxLines
    }

    /**
     * Rebuilds the shown text for the current mode; it does nothing until the view has a measured
     * width, or when the text is empty.
     */
    fun layoutText() {
        //没有布局，不做处理
        if (measuredWidth == 0) return
        if (text.isEmpty()) return

        val width = resources.displayMetrics.widthPixels - paddingLeft - paddingRight - leadingMargin - trailingMargin
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()

        if (expanded) {
            // Capped at the real line count, so a 5-line text with expandedLines 7 puts its label
            // on line index 4.
            val lines = if (currentMaxLines >= layout.lineCount) layout.lineCount else currentMaxLines
            val collapseWidth = paint.measureText(ellipsis + collapseLabel)
            val lastLineStart = layout.getLineStart(lines - 1)
            val lastLineEnd = layout.getLineEnd(lines - 1)

            // Check index boundaries
            if (lastLineStart < 0 || lastLineEnd < 0 || lastLineStart > lastLineEnd || lastLineEnd > this.text.length) {
                return // Return early if substring is invalid
            }

            // Line breaks are removed so the label follows the line's last characters directly
            // rather than a newline.
            val lastLineText = text.substring(lastLineStart, lastLineEnd)
                .replace("\r\n", "", true)
                .replace("\n", "", true)

            var condensedLastLine: String

            if (paint.measureText(lastLineText + ellipsis + collapseLabel) > width) {
                // If the measured text is wider than the display area...
                //  ...shorten the last line's string and add the collapse label at the end
                var cutIndex = 0
                // Walks backward to find the shortest tail at least as wide as collapseWidth. If
                // ellipsis plus label measure 40px and the last two characters 45px, cutIndex is
                // length - 2 and those two are dropped. If no tail is wide enough, cutIndex stays
                // 0 and the whole last line is dropped.
                loop@ for (i in lastLineText.length - 1 downTo 0) {
                    // Find the last index whose remaining characters are at least as wide as the collapse label
                    if (paint.measureText(lastLineText.substring(i, lastLineText.length)) >= collapseWidth) {
                        cutIndex = i
                        break@loop
                    }
                }
                condensedLastLine = text.substring(0, lastLineStart) + lastLineText.substring(
                    0, cutIndex
                ) + ellipsis + collapseLabel
            } else {
                // Otherwise...
                //  ...just append a spacer and the collapse label to the end of the string
                condensedLastLine = text.substring(0, lastLineStart) + lastLineText + spacer + collapseLabel
            }

            // All three spans cover just the trailing collapse label, found by taking its length
            // off the end of the built string.
            spannable.append(condensedLastLine).apply {
                // Part of the string that you will CLICK on
                setSpan(object : ClickableSpan() {
                    // The CLICK action
                    override fun onClick(widget: View) {
                        collapse()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor

                        ds.isUnderlineText = false
                    }
                }, condensedLastLine.length - collapseLabel.length, condensedLastLine.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                setSpan(
                    StyleSpan(Typeface.BOLD),
                    condensedLastLine.length - collapseLabel.length,
                    condensedLastLine.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(collapseColor),
                    condensedLastLine.length - collapseLabel.length,
                    condensedLastLine.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // Height is lines × (font bottom − top) × lineSpacingMultiplier plus vertical padding,
            // plus 1 for what toInt cuts off; 3 lines of 20px at 1.0 with 10px padding gives 71.
            var textHeight = 0f
            for (i in 0 until lines) {
                textHeight += (paint.fontMetrics.bottom - paint.fontMetrics.top) * lineSpacingMultiplier
            }
            textHeight += paddingTop + paddingBottom


            setMeasuredDimension(measuredWidth, textHeight.toInt() + 1)

            setText(spannable)
        } else {
            // Unlike the expanded branch, this is not capped; it needs the layout to have more
            // than collapsedLines lines, which bindText's overflow check ensures before posting.
            val lines = currentMaxLines
            val expandWidth = paint.measureText(ellipsis + expandLabel)
            val lastLineStart = layout.getLineStart(lines - 1)
            val lastLineEnd = layout.getLineEnd(lines - 1)

            if (lastLineStart < 0 || lastLineEnd < 0 || lastLineStart > lastLineEnd || lastLineEnd > this.text.length) {
                return // Return early if substring is invalid
            }

            val lastLineText = text.substring(lastLineStart, lastLineEnd)
                .replace("\r\n", "", true)
                .replace("\n", "", true)

            val displayText: String

            if (paint.measureText(lastLineText + ellipsis + expandLabel) > width) {
                // If the measured text is wider than the allotted layout area...
                //  ...shorten the last line's string and add the expand label at the end
                var cutIndex = 0
                // The same backward search as the collapse case, sized for the ellipsis plus
                // expandLabel.
                loop@ for (i in lastLineText.length - 1 downTo 0) {
                    // Find the last index whose remaining characters are at least as wide as the expand label
                    if (paint.measureText(lastLineText.substring(i, lastLineText.length)) >= expandWidth) {
                        cutIndex = i
                        break@loop
                    }
                }

                val smallerLastLine = lastLineText.substring(0, cutIndex)

                displayText = text.substring(0, lastLineStart) + smallerLastLine + ellipsis + expandLabel
            } else {
                // Otherwise...
                //  ...just append the ellipsis and the expand label to the end of the string
                displayText = text.substring(0, lastLineStart) + lastLineText + ellipsis + expandLabel
            }


            // The clickable, bold and color spans cover only the trailing expand label;
            // SPAN_EXCLUSIVE_INCLUSIVE lets text later inserted at its end join those spans.
            spannable.append(displayText).apply {
                // Part of the string that you will CLICK on

                setSpan(object : ClickableSpan() {
                    // The CLICK action
                    override fun onClick(widget: View) {
                        expand()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor

                        ds.isUnderlineText = false
                    }
                }, displayText.length - expandLabel.length, displayText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                setSpan(
                    StyleSpan(Typeface.BOLD),
                    displayText.length - expandLabel.length,
                    displayText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(expandColor),
                    displayText.length - expandLabel.length,
                    displayText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            var textHeight = 0f
            for (i in 0 until lines) {
                textHeight += (paint.fontMetrics.bottom - paint.fontMetrics.top) * lineSpacingMultiplier
            }
            textHeight += paddingTop + paddingBottom


            setMeasuredDimension(measuredWidth, textHeight.toInt() + 1)

            setText(spannable)
        }
    }

    private fun setChangeExpandView(expanded: Boolean) {
        // Runs later on the UI thread, so a newly bound view can be measured first; clearing
        // spannable here keeps the old text from being appended twice.
        post {
            spannable.clear()
            this.expanded = expanded
            currentMaxLines = if (expanded) expandedLines else collapsedLines
            layoutText()
        }
    }

    /**
     * Use LinkMovementMethod to allow the TextView to recognize touches
     */
    fun setupMovementMethod() {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both go through the posted rebuild, so the label changes on a later UI-thread pass, not at
     * once.
     */
    fun collapse() {
        setChangeExpandView(false)
    }

    fun expand() {
        setChangeExpandView(true)
    }


}
