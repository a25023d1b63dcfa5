// Stand-in for the unserved library MultiLanguages (com.hjq.language): only the members this app calls.
package com.hjq.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the app's chosen language in SharedPreferences and applies it to contexts passed to
 * attach; without a choice the system language is used.
 */
object MultiLanguages {
    private const val PREFS_NAME = "multi_languages"
    private const val KEY_LANGUAGE = "app_language"
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Wraps context in one whose configuration carries the stored locale.
     */
    fun attach(context: Context): Context {
        val locale = getStoredLocale(context) ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Stores locale for contexts attached from now on and applies it to the application's
     * resources at once; activities already open keep their language until they are recreated.
     */
    fun setAppLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        application?.resources?.let {
            val config = Configuration(it.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            it.updateConfiguration(config, it.displayMetrics)
        }
    }

    private fun getStoredLocale(context: Context): Locale? {
        val tag = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: return null
        return Locale.forLanguageTag(tag)
    }
}
