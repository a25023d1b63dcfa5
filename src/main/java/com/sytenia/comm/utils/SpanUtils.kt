/*
 * Colours each non-empty match of a case-insensitive regex with a foreground span. getKeyWordSpan
 * starts dealPattern at offset 0. dealPattern colours the first match at or after start, then
 * recurses from its end, one call level per match.
 */
package com.sytenia.comm.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object SpanUtils {
    @Throws(Exception::class)
    fun getKeyWordSpan(color: Int, str: String, patterStr: String): SpannableString {
        val spannableString = SpannableString(str)
        // patterStr is a regex, so metacharacters are not literal and bad syntax throws
        // PatternSyntaxException.
        val patten: Pattern = Pattern.compile(patterStr, Pattern.CASE_INSENSITIVE) //忽略大小写

        dealPattern(color, spannableString, patten, 0)

        return spannableString
    }

    /**
     * 通过正则给SpannableString匹配字体颜色，然后从匹配到的字符串末尾开始递归继续匹配
     */
    @Throws(Exception::class)
    private fun dealPattern(color: Int, s: SpannableString, patten: Pattern, start: Int) {
        var start = start
        val matcher = patten.matcher(s)
        while (matcher.find()) {
            val key = matcher.group()
            // Each call rescans from index 0. For "ab" on "abxab", the second call skips the match
            // at 0 and colours 3 to 5.
            if (matcher.start() < start || key.isEmpty()) {
                continue
            }
            val end = matcher.start() + key.length
            s.setSpan(ForegroundColorSpan(color), matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = end
            if (start < s.length) {
                dealPattern(color, s, patten, start)
            }
            // The recursive call has coloured the rest, so this level stops.
            break
        }
    }
}
