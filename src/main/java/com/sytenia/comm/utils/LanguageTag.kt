/*
 * Pairs each supported app language with the tag string that MultiLanguageUtils returns.
 */
package com.sytenia.comm.utils

enum class LanguageTag(val tag: String) {
    ZH_CN("zh_CN"),
    EN("en");
}
