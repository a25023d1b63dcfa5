/*
 * Application entry that sets up crash reporting and default settings for pickers and refresh
 * lists at startup. It also holds process-wide state: a static instance, the access token, login
 * info and a cached app configuration. The configuration is read from memory first, then from JSON
 * stored under "APP_CONFIG_YUNXU", and otherwise falls back to a default AppConfig. setConfig also
 * reloads the token and login info from the stored "CURRENT_USER" JSON.
 */
package com.sytenia.cloudseq.ui.base

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.net.AppConfig
import com.sytenia.cloudseq.net.bean.LoginBean
import com.sytenia.cloudseq.view.MyPickerDialog
import com.sytenia.comm.base.BaseApp
import com.sytenia.comm.utils.AppUtils
import com.sytenia.comm.utils.JsonUtils
import com.sytenia.comm.utils.SPUtils
import com.sytenia.comm.utils.UiUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

/**
 * Application入口
 */
class MyApplication : BaseApp() {

    companion object {
        /**
         * Only onCreate assigns this, through the private setter, and reading it before then
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set

        /**
         * Java callers see this companion accessor as app().
         */
        @JvmName("app")
        fun getInstance() = instance
    }

    /**
     * The JVM name config() avoids a clash with the getConfig() function, which would share the
     * default getter name.
     */
    @get:JvmName("config")
    val config get() = getConfig()

    /**
     * Renamed to token() on the JVM because the accessToken property already produces a
     * getAccessToken() getter.
     */
    @JvmName("token")
    fun getAccessToken() = accessToken

    /**
     * 网络请求token
     */
    var accessToken = ""

    /**
     * 用户登录信息
     */
    var mLoginInfo: LoginBean? = null

    /**
     * 配置文件
     */
    var mAppConfig: AppConfig? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before initApp, so anything initApp triggers can already reach the instance.
        instance = this
        initApp()
    }

    private fun initApp() {
        // bugly 崩溃上报，自定义上报延迟
        val strategy = CrashReport.UserStrategy(this)
        strategy.deviceID = AppUtils.getAppDeviceId();
        strategy.deviceID = AppUtils.getSystemModel()
        strategy.appVersion = AppUtils.getVersionName()
        strategy.appPackageName = AppUtils.getPackageName(this)
        strategy.appReportDelay = 20000   //改为20s
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", true, strategy)

        initPickerView()
        // 列表的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }


    /**
     * 获取缓存的应用配置信息
     */
    fun getConfig(): AppConfig {
        // The cached object is returned as is, so later changes to the stored JSON are not seen
        // until setConfig runs.
        if (null != mAppConfig) {
            return mAppConfig as AppConfig
        }
        val appConfig = SPUtils.get("APP_CONFIG_YUNXU", "").toString()
        if (!TextUtils.isEmpty(appConfig)) {
            mAppConfig = JsonUtils.stringToObject(appConfig, AppConfig::class.java)
            return mAppConfig as AppConfig
        }
        mAppConfig = AppConfig()
        return mAppConfig as AppConfig
    }

    /**
     * 设置应用配置文件
     */
    fun setConfig(config: AppConfig?) {
        val appConfig: AppConfig
        if (config == null) {
            val configStr = SPUtils.get("APP_CONFIG_YUNXU", "").toString()
            if (!TextUtils.isEmpty(configStr)) {
                appConfig = JsonUtils.stringToObject(configStr, AppConfig::class.java)
            } else {
                appConfig = AppConfig()
            }
        } else {
            appConfig = config
            // Only a non-null config is written back; a null one just reloads what is stored.
            SPUtils.put("APP_CONFIG_YUNXU", JsonUtils.toJsonString(config))
        }
        mAppConfig = appConfig

        //登录信息
        val userInfo = SPUtils.get("CURRENT_USER", "").toString()
        // If nothing is stored, the current token and login info are left as they were.
        if (!TextUtils.isEmpty(userInfo)) {
            val mLoginInfo =
                JsonUtils.stringToObject(userInfo, LoginBean::class.java)
            // A missing access_token becomes an empty string. The local mLoginInfo shadows the
            // field, so the field has to be set through instance.
            instance.accessToken = mLoginInfo.access_token ?: ""
            instance.mLoginInfo = mLoginInfo
        }
    }

    /**
     * 初始化选择控件
     */
    private fun initPickerView() {
        // These are static library defaults, so they apply to pickers created after this call.
        PickerView.sDefaultVisibleItemCount = 3
        PickerView.sDefaultItemSize = 50
        PickerView.sDefaultIsCirculation = false
        PickerView.sOutTextSize = 18
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = UiUtils.getColor(R.color.color_313131)
        PickerView.sOutColor = UiUtils.getColor(R.color.color_666)
        // All shadow colors are transparent, so the outer items show no fade.
        PickerView.sShadowColors = intArrayOf(
            UiUtils.getColor(R.color.transparent),
            UiUtils.getColor(R.color.transparent),
            UiUtils.getColor(R.color.transparent)
        )
        // Converts 20 dp to pixels, e.g. 40 px at density 2, and uses it on all four sides.
        val padding = Util.dip2px(this, 20f)
        BasePicker.sDefaultPaddingRect =
            Rect(
                padding,
                padding,
                padding,
                padding
            )
        BasePicker.sDefaultPickerBackgroundColor = UiUtils.getColor(R.color.bg_card_color)

        // Every picker that uses the default creator opens in a MyPickerDialog.
        BasePicker.sDefaultDialogCreator = object : BasePicker.IDialogCreator {
            override fun create(context: Context): IPickerDialog {
                return MyPickerDialog(context)
            }

        }

        DefaultCenterDecoration.sDefaultLineWidth = 0.5f
        DefaultCenterDecoration.sDefaultLineColor = UiUtils.getColor(R.color.color_eeeeee)
    }


}
