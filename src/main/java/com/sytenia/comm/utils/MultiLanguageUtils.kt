/*
 * Reads a language name from a string resource, maps it to a LanguageTag tag, and applies a Locale
 * through the MultiLanguages library.
 */
package com.sytenia.comm.utils

import android.app.Activity
import com.hjq.language.MultiLanguages
import com.sytenia.comm.base.BaseApp
import java.util.Locale

object MultiLanguageUtils {

    fun getAppCurrentLanguage(currentLanguage: Int): String{
       return BaseApp.instance.resources.getString(currentLanguage)
    }

    fun getAppCurrentLanguageTag(currentLanguage: Int): String{
        val appCurrentLanguage = getAppCurrentLanguage(currentLanguage)

        // Only the exact texts "中文简体" and "English" are matched; any other text falls back to the
        // ZH_CN tag.
        return if (appCurrentLanguage == "中文简体") {
            LanguageTag.ZH_CN.tag
        } else if (appCurrentLanguage == "English")  {
            LanguageTag.EN.tag
        } else {
            LanguageTag.ZH_CN.tag
        }

    }

    fun setAppLanguage(context: Activity, locale: Locale){
        MultiLanguages.setAppLanguage(context, locale)
    }
}
