/*
 * Builds a SpannableString whose text is set once and then gets absolute-size spans on substrings.
 */
package app.binding4

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SpanBuilder {
    var text = SpannableString("")

    /**
     * Sizes are in dp because the span's second argument is true; only the first occurrence of
     * each non-empty string is marked, e.g. "a" in "banana" spans 1 to 2.
     */
    fun applyAbsoluteSize(size: Int, vararg strings: String): SpanBuilder {
        fun mark(start: Int, end: Int) {
            text.setSpan(
                AbsoluteSizeSpan(size, true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        for (s in strings) {
            if (s.isNotEmpty()) {
                val index = text.indexOf(s)
                if (index >= 0) {
                    mark(index, index + s.length)
                }
            }
        }
        return this
    }

    fun setText(str: String): SpanBuilder {
        // Only the first non-empty text takes effect; later calls keep the existing text and its
        // spans.
        if (text.isEmpty()) {
            text = SpannableString(str)
        }
        return this
    }
}
