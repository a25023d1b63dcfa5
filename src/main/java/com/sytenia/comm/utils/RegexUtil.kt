/*
 * Validates mobile numbers and login passwords, and replaces regex matches with literal text.
 */
package com.sytenia.comm.utils

object RegexUtil {
    /**
     * Mainland mobile number: 11 digits, starting 13 to 19.
     */
    fun isMobile(mobile: String): Boolean {
        // The pattern is compiled on every call, and matches tests the whole string.
        return Regex("^1[3-9]\\d{9}$").matches(mobile)
    }

    /**
     * Login password: 6 to 16 characters of letters and digits, with at least one of each.
     */
    fun isLoginPassword(password: String): Boolean {
        return Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$").matches(password)
    }

    /**
     * Replaces every match of regex in content; null stays null.
     */
    fun regReplace(content: String?, regex: String, replacement: String): String? {
        // escapeReplacement makes $ and \ in replacement literal, so "$1" is inserted as text; an
        // invalid regex throws.
        return content?.replace(Regex(regex), Regex.escapeReplacement(replacement))
    }
}
