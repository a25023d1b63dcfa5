/*
 * Application subclass that stores itself in a static instance and sets up language switching, the
 * event bus and toasts at startup; it also gives the picture selector a context and an engine.
 */
package com.sytenia.comm.base

import android.app.Application
import android.content.Context

import com.hjq.language.MultiLanguages
import com.hjq.toast.Toaster
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.sytenia.comm.utils.EventLiveBusUtils
import com.sytenia.comm.utils.PictureSelectorEngineImp

open class BaseApp : Application(), IApp {

    companion object {
        lateinit var instance: BaseApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup; reading instance before onCreate throws, because the
        // property is lateinit.
        instance = this
        MultiLanguages.init(this)
        EventLiveBusUtils.initEventBusConfig()
        initToasty()
    }

    private fun initToasty() {
        Toaster.init(this)
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the language wrapper is in place for every later use of the
        // base context.
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun getAppContext(): Context {
        return this
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        // A new engine object is returned on each call.
        return PictureSelectorEngineImp()
    }
}
