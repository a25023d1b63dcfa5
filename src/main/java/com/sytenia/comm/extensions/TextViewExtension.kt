/*
 * Small TextView helpers: two read the current text as a String, one checking for emptiness and
 * one trimming it, and one builds a SpannableString whose whole text is clickable, colored and not
 * underlined.
 */
package com.sytenia.comm.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Desc:扩展函数
 *
 */

fun android.widget.TextView.isEmpty(): Boolean {
    // Text made only of whitespace counts as not empty here, unlike getTextString, which trims it
    // first.
    return android.text.TextUtils.isEmpty(this.text.toString())
}

fun android.widget.TextView.getTextString(): String {
    return text.toString().trim()
}

fun android.widget.TextView.getTextSpan(
    text: String,
    color: Int,
    onClick: (() -> Unit)? = null
): SpannableString {
    val textSpan = SpannableString(text)
    // The span covers the whole string, so a tap anywhere on it runs the callback; when onClick is
    // null, a tap does nothing.
    textSpan.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return textSpan
}
