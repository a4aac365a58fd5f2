/*
 * Builds spanned text for a TextView and maps wide characters to narrow ones. Each span method
 * wraps the text in a SpannableStringBuilder, attaches a color span, a size span or both over
 * start to end with inclusive edges, and replaces the view's text.
 */
package com.telveria.lib_base.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.telveria.lib_base.ext.dimenToPx

object SpanUtils {

    fun setForegroundColorSpan(textView: TextView, text: String?, start: Int, end: Int, @ColorRes colorId: Int) {
        val str1 = SpannableStringBuilder(text)
        val span = ForegroundColorSpan(ContextCompat.getColor(textView.context, colorId))
        // start and end must lie within the text, with start not after end, or setSpan throws;
        // INCLUSIVE_INCLUSIVE makes text inserted later at either edge take the span.
        str1.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = str1
    }

    fun setAbsoluteSizeSpan(textView: TextView, text: String?, start: Int, end: Int, @DimenRes dimenId: Int) {
        val str1 = SpannableStringBuilder(text)
        // dimenToPx turns the size in dp into pixels, as AbsoluteSizeSpan expects when dip is
        // not set.
        val span = AbsoluteSizeSpan(dimenId.dimenToPx())
        str1.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = str1
    }

    fun setColorAndSizeSpan(
        textView: TextView,
        text: String?, start: Int, end: Int,
        @ColorRes colorId: Int,
        @DimenRes dimenId: Int
    ) {
        val str1 = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, colorId))
        val sizeSpan = AbsoluteSizeSpan(dimenId.dimenToPx())
        str1.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Both spans cover the same range, so that range gets the color and the size together.
        str1.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = str1
    }

    /**
     * Char 12288 becomes 32, and chars strictly between 65280 and 65375 drop by 65248, so 65281
     * becomes 33 and 65374 becomes 126; all other chars are kept.
     */
    fun toHalfWidth(input: String): String {
        val charArray = input.toCharArray()
        for (i in charArray.indices) {
            val c = charArray[i]
            if (c == 12288.toChar()) {
                charArray[i] = 32.toChar()
                continue
            }
            if (c > 65280.toChar() && c < 65375.toChar()) charArray[i] = (c - 65248) as Char
        }
        return String(charArray)
    }

}
